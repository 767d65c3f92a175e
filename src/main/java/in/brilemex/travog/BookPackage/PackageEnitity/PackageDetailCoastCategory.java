/*
 * Holds one cost-category row as twenty-one public strings. They cover currency codes, text, a
 * code, deposit details, total tax, per-letter costs and discounts, commission values and a person
 * value. Rows live in the packageDetailCoastCategories list of
 * PackageDateAndPriceCategoryCoasting. Every field has a getter and setter that store and return
 * the value unchanged, null included, so the class does no parsing, rounding or conversion.
 * Serializable lets a row be serialized along with its parent category.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageDetailCoastCategory implements Serializable {

    /**
     * coastCategory_curr_c, coastCategory_currency, coastCategory_cur_code and coastCategory_curra
     * are four independent strings; no accessor copies one into another, so code reading a
     * currency must use the same field that was written.
     */
    public String coastCategory_curr_c;
    public String coastCategory_currency;
    public String coastCategory_text;
    public String coastCategory_code;
    /**
     * Deposit value and deposit type are separate strings; nothing here applies the type to the
     * value or relates the deposit to any cost field.
     */
    public String coastCategory_deposite_currb;
    public String coastCategory_deposite_type;
    public String coastCategory_cur_code;
    public String coastCategory_curra;
    /**
     * Total tax is stored as given and never summed from other fields here.
     */
    public String coastCategory_tatal_tax;
    /**
     * The cost, discount and deposit fields carry a, b or c letters in varying case; the class
     * does not tie them to the Roe or curr values of the parent category, so matching letters
     * across the two is left to calling code.
     */
    public String coastCategory_cost_curra;
    public String coastCategory_cost_currc;
    public String coastCategory_cost_currb;
    /**
     * coastCategory_commto and coastCategory_comm_from are two unrelated strings as far as this
     * class goes; neither is checked against the other or parsed as a number.
     */
    public String coastCategory_commto;
    /**
     * coastCategory_commission and coastCategory_commision on the line below are distinct fields
     * with distinct accessors; writing one never updates the other, so a value set through
     * setCoastCategory_commission is not visible through getCoastCategory_commision.
     */
    public String coastCategory_commission;
    /**
     * Basic cost is text, so adding it to tax or subtracting a discount needs parsing first; for
     * example "1000" and "180" must become numbers before they give 1180.
     */
    public String coastCategory_basic_coast;
    public String coastCategory_comm_from;
    public String coastCategory_commision;
    /**
     * The person value is an unparsed string; any per-person multiplication of costs happens
     * outside this class.
     */
    public String coastCategory_person;
    /**
     * The three discount fields mirror the three cost fields by letter, but no method subtracts a
     * discount from its cost.
     */
    public String coastCategory_discount_currA;
    public String coastCategory_discount_currB;
    public String coastCategory_discount_currC;


    public String getCoastCategory_comm_from() {
        return coastCategory_comm_from;
    }

    public void setCoastCategory_comm_from(String coastCategory_comm_from) {
        this.coastCategory_comm_from = coastCategory_comm_from;
    }

    /**
     * Reads the double-m commission field only; getCoastCategory_commision reads the other
     * spelling.
     */
    public String getCoastCategory_commission() {
        return coastCategory_commission;
    }

    public void setCoastCategory_commission(String coastCategory_commission) {
        this.coastCategory_commission = coastCategory_commission;
    }

    public String getCoastCategory_code() {
        return coastCategory_code;
    }

    public void setCoastCategory_code(String coastCategory_code) {
        this.coastCategory_code = coastCategory_code;
    }

    public String getCoastCategory_currency() {
        return coastCategory_currency;
    }

    public void setCoastCategory_currency(String coastCategory_currency) {
        this.coastCategory_currency = coastCategory_currency;
    }

    public String getCoastCategory_text() {
        return coastCategory_text;
    }

    public void setCoastCategory_text(String coastCategory_text) {
        this.coastCategory_text = coastCategory_text;
    }

    public String getCoastCategory_cur_code() {
        return coastCategory_cur_code;
    }

    public void setCoastCategory_cur_code(String coastCategory_cur_code) {
        this.coastCategory_cur_code = coastCategory_cur_code;
    }

    public String getCoastCategory_deposite_currb() {
        return coastCategory_deposite_currb;
    }

    public void setCoastCategory_deposite_currb(String coastCategory_deposite_currb) {
        this.coastCategory_deposite_currb = coastCategory_deposite_currb;
    }

    public String getCoastCategory_curra() {
        return coastCategory_curra;
    }

    public void setCoastCategory_curra(String coastCategory_curra) {
        this.coastCategory_curra = coastCategory_curra;
    }

    public String getCoastCategory_commto() {
        return coastCategory_commto;
    }

    public void setCoastCategory_commto(String coastCategory_commto) {
        this.coastCategory_commto = coastCategory_commto;
    }

    public String getCoastCategory_basic_coast() {
        return coastCategory_basic_coast;
    }

    public void setCoastCategory_basic_coast(String coastCategory_basic_coast) {
        this.coastCategory_basic_coast = coastCategory_basic_coast;
    }

    public String getCoastCategory_cost_currb() {
        return coastCategory_cost_currb;
    }

    public void setCoastCategory_cost_currb(String coastCategory_cost_currb) {
        this.coastCategory_cost_currb = coastCategory_cost_currb;
    }

    /**
     * Reads the single-m field only; it stays null if a caller wrote only through
     * setCoastCategory_commission.
     */
    public String getCoastCategory_commision() {
        return coastCategory_commision;
    }

    public void setCoastCategory_commision(String coastCategory_commision) {
        this.coastCategory_commision = coastCategory_commision;
    }

    public String getCoastCategory_cost_currc() {
        return coastCategory_cost_currc;
    }

    public void setCoastCategory_cost_currc(String coastCategory_cost_currc) {
        this.coastCategory_cost_currc = coastCategory_cost_currc;
    }

    public String getCoastCategory_cost_curra() {
        return coastCategory_cost_curra;
    }

    public void setCoastCategory_cost_curra(String coastCategory_cost_curra) {
        this.coastCategory_cost_curra = coastCategory_cost_curra;
    }

    /**
     * Returns the tax string exactly as stored, or null if it was never assigned or was set to
     * null.
     */
    public String getCoastCategory_tatal_tax() {
        return coastCategory_tatal_tax;
    }

    public void setCoastCategory_tatal_tax(String coastCategory_tatal_tax) {
        this.coastCategory_tatal_tax = coastCategory_tatal_tax;
    }

    public String getCoastCategory_curr_c() {
        return coastCategory_curr_c;
    }

    public void setCoastCategory_curr_c(String coastCategory_curr_c) {
        this.coastCategory_curr_c = coastCategory_curr_c;
    }

    public String getCoastCategory_deposite_type() {
        return coastCategory_deposite_type;
    }

    public void setCoastCategory_deposite_type(String coastCategory_deposite_type) {
        this.coastCategory_deposite_type = coastCategory_deposite_type;
    }

    public String getCoastCategory_person() {
        return coastCategory_person;
    }

    public void setCoastCategory_person(String coastCategory_person) {
        this.coastCategory_person = coastCategory_person;
    }

    /**
     * The A, B and C discount accessors each touch only their own field, so setting one letter
     * leaves the other two unchanged.
     */
    public String getCoastCategory_discount_currA() {
        return coastCategory_discount_currA;
    }

    public void setCoastCategory_discount_currA(String coastCategory_discount_currA) {
        this.coastCategory_discount_currA = coastCategory_discount_currA;
    }

    public String getCoastCategory_discount_currB() {
        return coastCategory_discount_currB;
    }

    public void setCoastCategory_discount_currB(String coastCategory_discount_currB) {
        this.coastCategory_discount_currB = coastCategory_discount_currB;
    }

    public String getCoastCategory_discount_currC() {
        return coastCategory_discount_currC;
    }

    public void setCoastCategory_discount_currC(String coastCategory_discount_currC) {
        this.coastCategory_discount_currC = coastCategory_discount_currC;
    }
}
