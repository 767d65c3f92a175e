/*
 * Part of the stand-in back end (see BackendServer): installs each area's answers.
 */
package standin.backend;

final class Routes {

    private Routes() {
    }

    static void installAll(BackendServer server) {
        StartRoutes.install(server);
        AccountRoutes.install(server);
        FlightRoutes.install(server);
        HotelRoutes.install(server);
        PaymentRoutes.install(server);
        BookingRoutes.install(server);
        ExpenseRoutes.install(server);
        LoungeRoutes.install(server);
        NearbyRoutes.install(server);
    }
}
