/*
 * Menu row that reads menuIcon and menuText from XML attributes, inflates menu_item and fills its
 * icon and label. setText later lets callers change only the label.
 */
package com.sg.mivedor.unseen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sg.mivedor.unseen.R;

public class MenuItemView extends FrameLayout {

    private final TextView textView;

    public MenuItemView(Context context) {
        this(context, null);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // defStyle is passed as the default style attribute, and there is no default style
        // resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView, defStyle, 0);
        // A missing icon falls back to ic_notifications; missing text reads as null.
        int icon = typedArray.getResourceId(R.styleable.MenuItemView_menuIcon, R.drawable.ic_notifications);
        String text = typedArray.getString(R.styleable.MenuItemView_menuText);
        // Recycled once both values are read, because the TypedArray must not be used afterwards.
        typedArray.recycle();

        View view = inflate(getContext(), R.layout.menu_item, null);
        addView(view);

        ImageView imageViewMenu = view.findViewById(R.id.imageViewMenu);
        imageViewMenu.setImageResource(icon);

        textView = view.findViewById(R.id.textView);
        textView.setText(text);
    }

    public void setText(String text) {
        // Null text is ignored, so the label cannot be cleared through this method. The field
        // check also covers calls that arrive before the constructor assigns textView.
        if (textView != null && text != null)
            textView.setText(text);
    }
}
