/*
 * Pairs a product id with its name, both passed to the constructor and stored as public fields.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity;

public class ProductInfo {
    public String ProductId;
    public String ProductName;

    public ProductInfo(String productId, String productName) {
        ProductId = productId;
        ProductName = productName;
    }
}
