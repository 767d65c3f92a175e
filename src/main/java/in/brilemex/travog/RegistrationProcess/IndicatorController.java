/*
 * Contract for a page indicator: create its view, size it to a page count, mark the selected
 * position, and set both colors.
 */
package in.brilemex.travog.RegistrationProcess;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public interface IndicatorController {

    View newInstance(@NonNull Context context);

    void initialize(int count);

    void selectPosition(int position);

    void setSelectedIndicatorColor(int resource);

    void setUnselectedIndicatorColor(int resource);
}
