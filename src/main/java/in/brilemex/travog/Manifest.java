package in.brilemex.travog;

/**
 * Wrapper class for the manifest.xml file.
 */
public final class Manifest {

    /**
     * Wrapper class for the permissions used defined in manifest.xml
     */
    public static final class permission {

        /**
         * Defined in manifest.xml
         */
        public static final String C2D_MESSAGE = "in.brilemex.travog.permission.C2D_MESSAGE";

        /**
         * Defined in manifest.xml
         */
        public static final String MAPS_RECEIVE = "in.brilemex.travog.permission.MAPS_RECEIVE";
    }
}
