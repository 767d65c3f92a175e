package in.brilemex.travog.NetworkManager;

import in.brilemex.travog.Interfaces.IBestDealOffer;

import java.util.ArrayList;

public class ListenerManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static ListenerManager ourInstance = new ListenerManager();

    /**
     * Holds each listener at most once; not synchronized, so add and remove are expected on one
     * thread.
     */
    private ArrayList<IBestDealOffer> bestDealOfferArrayList = new ArrayList<>();

    public static ListenerManager getInstance() {
        return ourInstance;
    }

    private ListenerManager() {
    }

    /**
     * Function is used to add a best deal offer listener to a data structure [ArrayList] if not already present
     * @param bestDealOfferStatus
     */
    public void addBestDealOfferListener(IBestDealOffer bestDealOfferStatus){
        // adding this best deal offer listener to an array list
        if(!bestDealOfferArrayList.contains(bestDealOfferStatus)){
            // The contains check keeps a listener from being registered twice, which would make it
            // fire twice.
            bestDealOfferArrayList.add(bestDealOfferStatus);
        }
    }

    /**
     * Function is used to remove a best deal offer listener from a data structure [Array List] if present
     * @param bestDealOfferStatus
     */
    public void removeRePrintCountListener(IBestDealOffer bestDealOfferStatus){
        // removing this best deal offer listener from the array list
        if(bestDealOfferArrayList.contains(bestDealOfferStatus)){
            // Removes by equals, so a listener that was never added is simply ignored.
            bestDealOfferArrayList.remove(bestDealOfferStatus);
        }
    }

}
