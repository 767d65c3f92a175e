/*
 * Uses a horizontal ProgressBar whose maximum is the slide count; newInstance must run first
 * because every other method uses the bar it creates.
 */
package in.brilemex.travog.RegistrationProcess;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * Progress bar page indicator: the bar fills one step per slide up to the current one.
 */
public class ProgressIndicatorController implements IndicatorController {

    private ProgressBar progressBar;

    @Override
    public View newInstance(@NonNull Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        return progressBar;
    }

    @Override
    public void initialize(int count) {
        progressBar.setMax(count);
        selectPosition(0);
    }

    @Override
    public void selectPosition(int position) {
        // Positions are zero-based: with 4 slides, position 0 shows 1 of 4 and position 3 fills
        // the bar.
        progressBar.setProgress(position + 1);
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        progressBar.getProgressDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {
        // This colours the view behind the bar, not its progress drawable.
        progressBar.setBackgroundColor(color);
    }
}
