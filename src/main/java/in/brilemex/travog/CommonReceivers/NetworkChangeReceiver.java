/*
 * Relays connectivity broadcasts to one listener: each received broadcast asks BaseNetwork whether
 * the device is online, logs the answer, and hands that boolean to the listener given at
 * construction.
 */
package in.brilemex.travog.CommonReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import in.brilemex.travog.Connection.BaseNetwork;

public class NetworkChangeReceiver extends BroadcastReceiver {

    MyNetworkStateListener myNetworkStateListener;

    public NetworkChangeReceiver(MyNetworkStateListener IMyNetworkStateListener) {
        myNetworkStateListener = IMyNetworkStateListener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        boolean connecte = BaseNetwork.obj().checkConnOnline(context);

        if (connecte) Log.i("NET", "connecte" + connecte);
        else Log.i("NET", "not connecte" + connecte);


        // Called on every broadcast, even when the state has not changed, so a null listener from
        // the constructor throws here.
        myNetworkStateListener.onNetworkStateChange(connecte);

        Log.d("Network Available ", "Flag No 1");


    }

    public interface MyNetworkStateListener {

        public void onNetworkStateChange(boolean connected);

    }
}
