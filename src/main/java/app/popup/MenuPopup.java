/*
 * Shows a transparent, content-sized popup menu from a list of MenuItem entries. The constructor
 * keeps the list and callback, then fills a RecyclerView through MenuAdapter. Each bound row shows
 * its item's string resource and gets a DispatchClickListener built from the code 6, the adapter
 * and that item. The adapter exposes this popup through its popup field.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchClickListener;

import com.syvilio.tabscana1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup menu built from a list of text resources.
 */
public final class MenuPopup extends PopupWindow {
    public final Context context;
    public final List<MenuItem> items;
    public final MenuSelectListener callback;

    public MenuPopup(Context context, ArrayList<MenuItem> items, MenuSelectListener callback) {
        super(context);
        this.context = context;
        // The caller's list is stored by reference, not copied. The adapter's count and bindings
        // read it directly.
        this.items = items;
        this.callback = callback;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.popup_menu_list);

        recyclerView.setAdapter(new MenuAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);
        // Color 0 gives a fully transparent window background, so only the menu layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Pairs a text string with a string resource id. Rows display textResId, while text is carried
     * along with the item.
     */
    public static final class MenuItem {
        public final String text;
        public final int textResId;

        public MenuItem(String text, int textResId) {
            this.text = text;
            this.textResId = textResId;
        }
    }

    public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
        /**
         * Gives code that holds the adapter, such as the row listeners, a route back to this
         * popup.
         */
        public final MenuPopup popup = MenuPopup.this;

        public final int getItemCount() {
            return items.size();
        }

        public final long getItemId(int i) {
            // Each item's id is its position, for example 0, 1 and 2 for three entries.
            return i;
        }

        public final void onBindViewHolder(@NonNull MenuViewHolder vh, @SuppressLint("RecyclerView") int position) {
            // The last row's divider is INVISIBLE, which keeps its space. Every other row's
            // divider stays visible.
            if (position == getItemCount() - 1) {
                vh.divider.setVisibility(View.INVISIBLE);
            } else {
                vh.divider.setVisibility(View.VISIBLE);
            }
            MenuItem item = items.get(position);
            // setText with an int loads a string resource, so textResId must be a valid string
            // resource id.
            vh.textView.setText(item.textResId);
            // A fresh listener per bind carries the item at the current position, so a recycled
            // holder acts on the item it now shows.
            DispatchClickListener listener = new DispatchClickListener(6, this, item);
            vh.textView.setOnClickListener(listener);
        }

        @NonNull
        public final MenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            // Inflated with a null parent, so the item layout's root layout params are not
            // applied.
            return new MenuViewHolder(View.inflate(context, R.layout.item_pop_menu_list, null));
        }

        public final class MenuViewHolder extends RecyclerView.ViewHolder {
            public final TextView textView;
            public final View divider;

            public MenuViewHolder(@NonNull View view) {
                super(view);
                this.textView = view.findViewById(R.id.item_pop_menu_tv);
                this.divider = view.findViewById(R.id.item_pop_menu_v);
            }
        }
    }

    public interface MenuSelectListener {
        /**
         * Takes a String, the same type as MenuItem.text, not the resource id.
         */
        void onItemSelected(String text);
    }

}
