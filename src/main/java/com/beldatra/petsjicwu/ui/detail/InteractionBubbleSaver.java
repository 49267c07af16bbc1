/*
 * Saves the edited interaction bubble texts of one pet. First it maps each event key in items to
 * that event's texts from bubbleTextMap, trimmed and with empty strings dropped. Then it walks the
 * full list from getInteractionBubbleEvents and writes, for each of those keys, a JSON array of
 * distinct texts, or an empty array when the key was not among the items. The JSON object is
 * stored as one string under a per-pet key in the app_prefs preferences, and onDone runs after the
 * apply call.
 */
package com.beldatra.petsjicwu.ui.detail;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ComposeUpdater;

public final class InteractionBubbleSaver implements Function0 {
    public final Context context;
    /**
     * Decides which keys are read. Every item's key must exist in bubbleTextMap, because getValue
     * throws NoSuchElementException for a missing key and the save then stops.
     */
    public final List items;
    public final Function0 onDone;
    public final String petId;
    public final Map bubbleTextMap;

    public InteractionBubbleSaver(List items, Context context, String str, Function0 onDone, Map map) {
        this.items = items;
        this.context = context;
        this.petId = str;
        this.onDone = onDone;
        this.bubbleTextMap = map;
    }

    @Override
    public final Object invoke() {
        try {
            List events = this.items;
            // The size is derived from the item count, e.g. 10 items give 10 / 0.75 + 1 = 14,
            // which is then raised to the floor of 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(events, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            // Keeps the order of the items. An item repeated with the same key reads the same
            // texts again and overwrites its entry with an equal list.
            LinkedHashMap normalized = new LinkedHashMap(capacity);
            // Per event key: trimmed texts with empty entries dropped
            for (Object element : events) {
                InteractionBubbleTextEvent event = (InteractionBubbleTextEvent) element;
                Object storedTexts = MapsKt.getValue(this.bubbleTextMap, event.key);
                Iterable texts = (Iterable) storedTexts;
                Collection trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(texts, 10));
                for (Object text : texts) {
                    // e.g. [" hi ", "  ", "hi"] becomes ["hi", "", "hi"] here and ["hi", "hi"]
                    // after the filter below.
                    String str = StringsKt.trim((CharSequence) text).toString();
                    trimmed.add(str);
                }
                Iterable trimmedTexts = (List) trimmed;
                Collection nonEmpty = new ArrayList();
                for (Object candidate : trimmedTexts) {
                    String it = (String) candidate;
                    if (it.length() > 0) {
                        nonEmpty.add(candidate);
                    }
                }
                normalized.put(event.key, nonEmpty);
            }
            JSONObject json = new JSONObject();
            // Only keys in this list are written, so a normalized key that is missing from it is
            // dropped from the saved JSON.
            for (InteractionBubbleTextEvent event2 : PetDetailScreenKt.getInteractionBubbleEvents()) {
                JSONArray jsonArray = new JSONArray();
                Iterable texts = (List) normalized.get(event2.key);
                if (texts == null) {
                    texts = EmptyList.INSTANCE;
                }
                Iterable sourceTexts = texts;
                // The same trim pass and empty-string filter run again on texts that were
                // already normalized.
                Collection trimmed2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceTexts, 10));
                for (Object text2 : sourceTexts) {
                    String str2 = StringsKt.trim((CharSequence) text2).toString();
                    trimmed2.add(str2);
                }
                Iterable trimmedTexts2 = (List) trimmed2;
                Collection nonEmpty2 = new ArrayList();
                for (Object candidate2 : trimmedTexts2) {
                    String it2 = (String) candidate2;
                    if (it2.length() > 0) {
                        nonEmpty2.add(candidate2);
                    }
                }
                // distinct keeps the first occurrence and its order, so ["hi", "hi", "yo"] is
                // saved as ["hi", "yo"].
                Iterator iterator = CollectionsKt.distinct((List) nonEmpty2).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String value = (String) next;
                    jsonArray.put(value);
                }
                json.put(event2.key, jsonArray);
            }
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences prefs = this.context.getSharedPreferences("app_prefs", 0);
            // apply queues the write, so onDone runs without waiting for the data to reach disk; a
            // later save for the same pet replaces the whole string.
            prefs.edit().putString(ComposeUpdater.concat("pet_interaction_bubbles_", this.petId), json.toString()).apply();
            this.onDone.invoke();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A failure anywhere above, a JSONException from put included, reaches the caller
            // unchanged, and onDone is not called.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
