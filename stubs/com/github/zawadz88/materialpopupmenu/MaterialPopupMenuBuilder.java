// Stand-in for com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder (material-popup-menu,
// not served): style, dropdown gravity, sections of items with label, icon, colours and callback.
package com.github.zawadz88.materialpopupmenu;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class MaterialPopupMenuBuilder {

    private int style;
    private int dropdownGravity;
    private final List<SectionHolder> sections = new ArrayList<>();

    public void setStyle(int style) {
        this.style = style;
    }

    public void setDropdownGravity(int dropdownGravity) {
        this.dropdownGravity = dropdownGravity;
    }

    public void section(Function1<? super SectionHolder, Unit> init) {
        SectionHolder section = new SectionHolder();
        init.invoke(section);
        sections.add(section);
    }

    public MaterialPopupMenu build() {
        List<ItemHolder> items = new ArrayList<>();
        for (SectionHolder section : sections) {
            items.addAll(section.items);
        }
        return new MaterialPopupMenu(style, dropdownGravity, items);
    }

    public static class SectionHolder {
        final List<ItemHolder> items = new ArrayList<>();

        public void item(Function1<? super ItemHolder, Unit> init) {
            ItemHolder item = new ItemHolder();
            init.invoke(item);
            items.add(item);
        }
    }

    public static class ItemHolder {
        int labelRes;
        int icon;
        Integer labelColor;
        Integer iconColor;
        Function0<Unit> callback = () -> Unit.INSTANCE;

        public void setLabelRes(int labelRes) {
            this.labelRes = labelRes;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setLabelColor(int labelColor) {
            this.labelColor = labelColor;
        }

        public void setIconColor(int iconColor) {
            this.iconColor = iconColor;
        }

        public void setCallback(Function0<Unit> callback) {
            this.callback = callback;
        }
    }
}
