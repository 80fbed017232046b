// Stand-in for com.github.zawadz88.materialpopupmenu.MaterialPopupMenu (material-popup-menu, not
// served): shows the built items in a platform PopupMenu anchored to the view; a tap runs the
// item's callback.
package com.github.zawadz88.materialpopupmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import java.util.List;

public class MaterialPopupMenu {

    private final int style;
    private final int dropdownGravity;
    private final List<MaterialPopupMenuBuilder.ItemHolder> items;

    MaterialPopupMenu(int style, int dropdownGravity, List<MaterialPopupMenuBuilder.ItemHolder> items) {
        this.style = style;
        this.dropdownGravity = dropdownGravity;
        this.items = items;
    }

    public void show(Context context, View anchor) {
        Context themed = style != 0 ? new ContextThemeWrapper(context, style) : context;
        PopupMenu popup = new PopupMenu(themed, anchor, dropdownGravity);
        for (int i = 0; i < items.size(); i++) {
            MaterialPopupMenuBuilder.ItemHolder item = items.get(i);
            SpannableString label = new SpannableString(item.labelRes != 0 ? context.getString(item.labelRes) : "");
            if (item.labelColor != null) {
                label.setSpan(new ForegroundColorSpan(item.labelColor), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            MenuItem menuItem = popup.getMenu().add(0, i, i, label);
            if (item.icon != 0) {
                Drawable icon = ContextCompat.getDrawable(context, item.icon);
                if (icon != null && item.iconColor != null) {
                    icon = icon.mutate();
                    icon.setTint(item.iconColor);
                }
                menuItem.setIcon(icon);
            }
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            items.get(menuItem.getItemId()).callback.invoke();
            return true;
        });
        popup.show();
    }
}
