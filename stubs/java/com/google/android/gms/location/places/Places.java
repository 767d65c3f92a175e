/*
 * Stand-in for com.google.android.gms.location.places.Places of the old Google Places API for
 * Android (removed from Play services; no registry serves it). The app only adds GEO_DATA_API to
 * its GoogleApiClient and never queries it (its place search goes through PlacesAutoComplete), so
 * the API's client connects at once and holds no service connection.
 */
package com.google.android.gms.location.places;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public class Places {

    private static final Api.ClientKey<GeoDataClient> GEO_DATA_KEY = new Api.ClientKey<GeoDataClient>();

    private static final Api.AbstractClientBuilder<GeoDataClient, Api.ApiOptions.NoOptions> GEO_DATA_BUILDER =
            new Api.AbstractClientBuilder<GeoDataClient, Api.ApiOptions.NoOptions>() {
                @Override
                public GeoDataClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                 Api.ApiOptions.NoOptions options,
                                                 GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                 GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new GeoDataClient(looper, connectionCallbacks);
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API =
            new Api<Api.ApiOptions.NoOptions>("Places.GEO_DATA_API", GEO_DATA_BUILDER, GEO_DATA_KEY);

    private Places() {
    }

    /**
     * The client behind GEO_DATA_API: when the GoogleApiClient connects it, it reports itself
     * bound and connected on the GoogleApiClient's thread, and disconnected when it is
     * disconnected.
     */
    static final class GeoDataClient implements Api.Client {
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
        private boolean connected;

        GeoDataClient(Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
            this.handler = new Handler(looper);
            this.connectionCallbacks = connectionCallbacks;
        }

        /**
         * Marks itself connected and reports success on the client's looper without binding any
         * service, unlike Play services clients, which bind to the Google Play services app before
         * connecting.
         */
        @Override
        public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                    if (connectionCallbacks != null) {
                        connectionCallbacks.onConnected(null);
                    }
                }
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        /**
         * Returns false, whereas Play services clients report that they need Google Play services.
         */
        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
