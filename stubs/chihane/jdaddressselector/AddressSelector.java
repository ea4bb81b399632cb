// Replaces JDAddressSelector (chihane.jdaddressselector, not served): a level-by-level chooser. It
// shows the chosen names and a list of the current level's items; a tap on an item asks the
// provider for the next level, and when the last level (deep) is chosen or a level comes back empty
// the listener gets the chosen items. Only the members the app calls.
package chihane.jdaddressselector;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {

    private final int deep;
    private final LinearLayout view;
    private final TextView chosenText;
    private final ListView listView;
    private final ArrayList<ISelectAble> chosen = new ArrayList<>();
    private final List<ISelectAble> items = new ArrayList<>();
    private AddressProvider provider;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context, int deep) {
        this.deep = deep;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        chosenText = new TextView(context);
        chosenText.setText("请选择");
        listView = new ListView(context);
        view.addView(chosenText);
        view.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        listView.setOnItemClickListener((parent, itemView, position, id) -> choose(items.get(position)));
    }

    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        chosen.clear();
        load(0, 0);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    private void load(int level, int preId) {
        if (provider == null) {
            return;
        }
        provider.provideData(level, preId, data -> show(data));
    }

    private void show(List<ISelectAble> data) {
        if ((data == null || data.isEmpty()) && !chosen.isEmpty()) {
            finish();
            return;
        }
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        List<String> names = new ArrayList<>();
        for (ISelectAble item : items) {
            names.add(item.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, names));
    }

    private void choose(ISelectAble item) {
        chosen.add(item);
        StringBuilder text = new StringBuilder();
        for (ISelectAble c : chosen) {
            text.append(text.length() == 0 ? "" : " ").append(c.getName());
        }
        chosenText.setText(text);
        if (chosen.size() >= deep) {
            finish();
        } else {
            load(chosen.size(), item.getId());
        }
    }

    private void finish() {
        if (listener != null) {
            listener.onAddressSelected(new ArrayList<>(chosen));
        }
    }
}
