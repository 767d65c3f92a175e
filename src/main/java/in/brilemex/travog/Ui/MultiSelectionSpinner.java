package in.brilemex.travog.Ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner that lets the user tick several of its items in a dialog. The spinner shows the ticked
 * items joined by commas, or its prompt when none is ticked.
 */
public class MultiSelectionSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    private List<String> items = new ArrayList<>();
    /**
     * selection[i] belongs to items.get(i); both must keep the same length.
     */
    private boolean[] selection = new boolean[0];
    private ArrayAdapter<String> simpleAdapter;

    public MultiSelectionSpinner(Context context) {
        super(context);
        init(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        simpleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        // The adapter only ever holds one string, the summary text, which is what the closed
        // spinner shows.
        super.setAdapter(simpleAdapter);
    }

    /**
     * Replaces the items; none of them is ticked afterwards.
     */
    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        selection = new boolean[this.items.size()];
        refreshText();
    }

    /**
     * Ticks exactly the items found in the given list; names that are not items are ignored.
     */
    public void setSelection(List<String> selected) {
        // Names are matched with equals, and duplicates in the given list make no difference.
        for (int i = 0; i < items.size(); i++) {
            selection[i] = selected.contains(items.get(i));
        }
        refreshText();
    }

    /**
     * The ticked items, in item order.
     */
    public List<String> getSelectedStrings() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selection[i]) {
                selected.add(items.get(i));
            }
        }
        return selected;
    }

    @Override
    public boolean performClick() {
        // Opens the dialog with the current ticks checked.
        new AlertDialog.Builder(getContext())
                .setTitle(getPrompt())
                .setMultiChoiceItems(items.toArray(new CharSequence[0]), selection, this)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the item's index, since the dialog lists the items in order.
        selection[which] = isChecked;
        refreshText();
    }

    private void refreshText() {
        List<String> selected = getSelectedStrings();
        // The prompt stands in when nothing is ticked; a null prompt gives an empty text.
        String text = selected.isEmpty() ? (getPrompt() == null ? "" : getPrompt().toString()) : TextUtils.join(", ", selected);
        simpleAdapter.clear();
        simpleAdapter.add(text);
    }
}
