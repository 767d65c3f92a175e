/*
 * Plain holder of a company's identity, currency, address and contact details as public string
 * fields.
 */
package in.brilemex.travog.PreQ.PreQEntity;

public class PreQCorporateDetail {
    public String company_name;
    public String logo_url;
    public String CompanyID;

    public String Currency;
    public String CompAddress;
    public String CompCity;
    public String PostCode;
    public String Email;
    public String CompPhone;
    public String CompFax;
}
