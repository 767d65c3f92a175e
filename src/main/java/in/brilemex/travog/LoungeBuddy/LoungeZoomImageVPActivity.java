/*
 * Shows a lounge's images full-screen in a ViewPager, opening at a chosen page. onCreate reads a
 * LoungeImagesResponses object and the start index "Pos" from the intent. bindViews then builds
 * one LoungesImagesFragment per image, each given the image's medium-size URL as its "ImageUrl"
 * argument. Any menu item selection goes back.
 */
package in.brilemex.travog.LoungeBuddy;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;

import in.brilemex.travog.Adapters.ViewPagerAdapter;
import in.brilemex.travog.LoungeBuddy.Model.LoungeImagesResponses;
import in.brilemex.travog.R;

import io.fabric.sdk.android.Fabric;

public class LoungeZoomImageVPActivity extends AppCompatActivity {

    ViewPager vp_zoom_images;
    LoungeImagesResponses loungeImagesResponses;
    ViewPagerAdapter viewPagerAdapter;
    int pos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        loungeImagesResponses = (LoungeImagesResponses) getIntent().getSerializableExtra("LoungeImagesResponses");
        Bundle bundle = getIntent().getExtras();
        // If getExtras() returns null, this line throws. If "Pos" is absent, getInt returns 0 and
        // the pager opens on the first image.
        pos = bundle.getInt("Pos");
        setContentView(R.layout.activity_lounge_zoom_images);

        bindViews();

    }

    private void bindViews() {
        vp_zoom_images = (ViewPager) findViewById(R.id.vp_zoom_images);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        for (int i = 0; i < loungeImagesResponses.getLoungesImages().size(); i++) {
            Bundle bundle = new Bundle();
            LoungesImagesFragment loungesImagesFragment = new LoungesImagesFragment();
            // The "" + concatenation turns a null medium URL into the text "null", which is then
            // handed to the image loader.
            bundle.putString("ImageUrl", "" + loungeImagesResponses.getLoungesImages().get(i).getImages().getMedium());
            loungesImagesFragment.setArguments(bundle);
            // Every page receives the same title string, lounge_all_txt.
            viewPagerAdapter.addFrag(loungesImagesFragment, getString(R.string.lounge_all_txt));
        }
        vp_zoom_images.setAdapter(viewPagerAdapter);
        // This must follow setAdapter, because the pager has no pages to select before that.
        vp_zoom_images.setCurrentItem(pos);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
