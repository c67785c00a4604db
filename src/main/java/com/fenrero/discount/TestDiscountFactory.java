/*
 * Parses the asset discount/test_data.json as a JSON array of discounts with Gson on every call
 * and returns element idx; an out-of-range idx throws.
 */
package com.fenrero.discount;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Discount;

public class TestDiscountFactory
{
    private static final String TEST_DATA_FILE = "discount/test_data.json";

    public static Discount getTestDiscount(Context context, int idx) {
        return new GsonBuilder().create().fromJson(Utils.loadAsset(context, TEST_DATA_FILE),
                Discount[].class)[idx];
    }
}
