/*
 * Swaps two list elements in place and rejects a null list before any element is touched.
 */
package com.sg.mivedor.unseen;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionsKt {
   public static final void swap(List<Integer> list, int indexA, int indexB) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      // The element is unboxed to an int here, so a null entry at indexA throws.
      int element = list.get(indexA);
      list.set(indexA, list.get(indexB));
      list.set(indexB, element);
   }
}
