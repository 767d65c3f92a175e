/*
 * Stand-in for com.agnitio.agnitio_speech_text_module.SpeechToTextActivity (speech-to-text module,
 * not served by any registry). Speech recognition and its reading of a spoken flight search are a
 * device/outside service, so this activity listens to nothing: it finishes at once with
 * RESULT_CANCELED and no data, unless the starting intent already carries a recognised search in
 * its "result" extra (the JSON text the module returns: psq, Journey, trip_type, DeparturePoint,
 * ArrivalPoint, departure_date, Arrival_CityName, Departure_CityName), which it returns with
 * RESULT_OK under the same key. Needs an <activity> entry in the app's manifest.
 */
package com.agnitio.agnitio_speech_text_module;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SpeechToTextActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getIntent() == null ? null : getIntent().getStringExtra("result");
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result", result));
        }
        finish();
    }
}
