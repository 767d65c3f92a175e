package in.brilemex.travog.Enitity;

import java.io.Serializable;

/**
 * The place a hotel search is for, kept on HotelsSearchParam (nothing fills it yet).
 */
public class Location implements Serializable {
}
