// Stand-in for com.github.zawadz88.materialpopupmenu (material-popup-menu, not served): the
// popupMenu { } entry point of MaterialPopupMenuBuilder.kt.
package com.github.zawadz88.materialpopupmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaterialPopupMenuBuilderKt {

    private MaterialPopupMenuBuilderKt() {
    }

    public static MaterialPopupMenu popupMenu(Function1<? super MaterialPopupMenuBuilder, Unit> init) {
        MaterialPopupMenuBuilder builder = new MaterialPopupMenuBuilder();
        init.invoke(builder);
        return builder.build();
    }
}
