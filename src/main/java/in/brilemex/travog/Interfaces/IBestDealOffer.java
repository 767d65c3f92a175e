/*
 * Single-method callback that passes a best-deal offer's title string to its listener.
 */
package in.brilemex.travog.Interfaces;

public interface IBestDealOffer {

    void onBestDealOffer(String title);

}
