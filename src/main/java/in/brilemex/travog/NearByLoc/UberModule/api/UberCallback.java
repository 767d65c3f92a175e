/*
 * No-op Retrofit callback for Uber API calls: success ignores the reply and failure prints the
 * error's stack trace.
 */
package in.brilemex.travog.NearByLoc.UberModule.api;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UberCallback<T> implements Callback<T> {
    @Override
    public void success(T t, Response response) {

    }

    @Override
    public void failure(RetrofitError error) {
        error.printStackTrace();
    }
}
