package in.brilemex.travog.Ui;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog for a hotel room's details; the hotel detail screen only keeps a field of this type.
 */
public class CustomRoomDetailDialog extends Dialog {

    /**
     * No content view is set here.
     */
    public CustomRoomDetailDialog(Context context) {
        super(context);
    }
}
