/*
 * Shows the reviews of one lounge, read from the intent as a LoungeReviewResponse, in a vertical
 * RecyclerView. onCreate reads the extra, inflates the layout, binds the views, styles the green
 * toolbar and then builds the adapter over the response's review items. Selecting any menu item,
 * including the up arrow, goes back. getLoungesReview fetches reviews for loungesItem over the
 * network, but its callbacks only log and hide the progress indicator, so the shown list does not
 * change.
 */
package in.brilemex.travog.LoungeBuddy;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;

import in.brilemex.travog.Helper.ProgressHelper;
import in.brilemex.travog.LoungeBuddy.Model.LoungeReviewItem;
import in.brilemex.travog.LoungeBuddy.Model.LoungeReviewResponse;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;
import in.brilemex.travog.LoungeBuddy.adapter.LoungeReviewAdapter;
import in.brilemex.travog.LoungeBuddy.api.LoungeAPIClient;
import in.brilemex.travog.R;

import io.fabric.sdk.android.Fabric;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoungeReviewActivity extends AppCompatActivity {

    Toolbar mToolbar;

    LoungesItem loungesItem = null;
    RecyclerView rv_lounges_review;
    LoungeReviewAdapter loungeReviewAdapter;
    LoungeReviewResponse loungeReviewResponse;
    View.OnClickListener OnReviewItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());

        // The cast value is dereferenced at the end of onCreate, so a missing
        // "LoungeReviewResponses" extra ends in a NullPointerException there.
        loungeReviewResponse = (LoungeReviewResponse) getIntent().getSerializableExtra("LoungeReviewResponses");

        // The layout must be set before bindViews, because findViewById returns null until the
        // views exist.
        setContentView(R.layout.activity_lounge_review);

        bindViews();
        // The toolbar must be installed first, because setToolbarOptions reads it back through
        // getSupportActionBar and would get null otherwise.
        setSupportActionBar(mToolbar);
        setToolbarOptions();

        setReviewAdapter(loungeReviewResponse.getLoungeReviewItems());
    }

    private void bindViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rv_lounges_review = (RecyclerView) findViewById(R.id.rv_lounges_review);
    }

    private void setToolbarOptions() {
        ActionBar actionBar = getDelegate().getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        invalidateOptionsMenu();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.green_lounge));
        mToolbar.setLogo(null);
        setTitle("" + getString(R.string.home_txt_lounge_title));
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setStatusBarColor(R.color.green_lounge);

    }

    /**
     * colorID is a color resource id, not a color value; it is resolved here. On API 21 and up,
     * the translucent flag is cleared and the system-bar-background flag is added, because
     * setStatusBarColor has no effect without them. On older devices nothing happens.
     */
    public void setStatusBarColor(int colorID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(colorID));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Every item, not only android.R.id.home, triggers back navigation before the default handling
     * runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads loungesItem.getId(), so loungesItem must be assigned before this is called. The
     * progress indicator started here is stopped in both the success and the failure callbacks.
     */
    private void getLoungesReview() {
        ProgressHelper.start(LoungeReviewActivity.this);

        LoungeAPIClient.getLoungeV1APIClient().getReviewLounges(LoungeAPIClient.getAuthKey(), loungesItem.getId(), new retrofit.Callback<List<LoungeReviewItem>>() {
            @Override
            public void success(List<LoungeReviewItem> loungeReviewItems, Response response) {
                Log.e("getLounges success", "" + loungeReviewItems.size());
                ProgressHelper.stop();
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getLounges failure", "" + error.getMessage());
                ProgressHelper.stop();
            }
        });
    }

    /**
     * setHasFixedSize(true) tells the RecyclerView that adapter changes do not alter its own size,
     * so it can skip re-measuring itself. The rows are laid out in one vertical column.
     */
    private void setReviewAdapter(List<LoungeReviewItem> loungeReviewItemList) {
        rv_lounges_review.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(LoungeReviewActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_lounges_review.setLayoutManager(mLayoutManager);

        loungeReviewAdapter = new LoungeReviewAdapter(LoungeReviewActivity.this, loungeReviewItemList, OnReviewItemClickListener);

        rv_lounges_review.setAdapter(loungeReviewAdapter);

    }
}
