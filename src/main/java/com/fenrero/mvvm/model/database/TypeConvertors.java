/*
 * Converts list fields to JSON text for storage and back through Utils. Each converter returns
 * null for null input, so a null list is stored as NULL and read back as null.
 */
package com.fenrero.mvvm.model.database;

import androidx.room.TypeConverter;

import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Card;

import java.util.LinkedList;

public class TypeConvertors {

    @TypeConverter
    public static String linkedListToString(LinkedList<String> linkedList) {
        if (linkedList == null) {
            return null;
        }
        return Utils.toJson(linkedList);
    }

    @TypeConverter
    public static LinkedList<String> stringToLinkedList(String value) {
        if (value == null) {
            return null;
        }

        return Utils.fromJson(value, new LinkedList<String>().getClass());
    }

    /**
     * Card options are written inside this wrapper, so the stored text has the wrapper's form and
     * stringToCardOptionList must read it through the same class. Changing the wrapper changes how
     * rows already stored are decoded.
     */
    public static class CardOptionsWrapper {
        private final LinkedList<Card.CardOption> options;
        public CardOptionsWrapper(LinkedList<Card.CardOption> options) {
            this.options = options;
        }

        public LinkedList<Card.CardOption> getOptions() {
            return options;
        }
    }


    @TypeConverter
    public static String cardOptionListToString(LinkedList<Card.CardOption> linkedList) {
        if (linkedList == null) {
            return null;
        }
        return Utils.toJson(new CardOptionsWrapper(linkedList));
    }

    @TypeConverter
    public static LinkedList<Card.CardOption> stringToCardOptionList(String value) {
        if (value == null) {
            return null;
        }
        return Utils.fromJson(value, CardOptionsWrapper.class).getOptions();
    }

    private TypeConvertors() {

    }
}
