package com.beldatra.petsjicwu.stub;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement server, the square's state: the pets users show there, the interactions
 * and visits others make with them (unread until their owner looks), and the answers already
 * given to each idempotency key. SquareRoutes serves it.
 */
public final class SquareState {
    /** A non-member shows this many pets; members show any number. */
    public static final int FREE_SQUARE_PETS = 1;

    /** An adopted pet shown on the square by its owner. */
    public static final class SquarePet {
        public final String id, ownerId, petId;
        public String name, ownerNickname, signature, levelTitle, avatarUrl, gifUrl;
        public int level = 1, displayAssetVersion = 1;
        public boolean anonymous;
        /** The owner lets strangers feed, bathe, heal and visit the pet (set outside the app). */
        public boolean allowStrangerInteract = true;
        /** Interactions and visits received; the square ranks by it. */
        public int popularity;

        SquarePet(String id, String ownerId, String petId) {
            this.id = id;
            this.ownerId = ownerId;
            this.petId = petId;
        }
    }

    /** One interaction (FEED, BATH, HEAL) or visit (VISIT) of a user with a square pet. */
    public static final class Event {
        public final String id, type, actorId, squarePetId, petName, ownerId, message, day, time;
        public boolean read;

        Event(String id, String type, String actorId, SquarePet pet, String message, String day, String time) {
            this.id = id;
            this.type = type;
            this.actorId = actorId;
            this.squarePetId = pet.id;
            this.petName = pet.name;
            this.ownerId = pet.ownerId;
            this.message = message;
            this.day = day;
            this.time = time;
        }
    }

    /** By square pet id, in publishing order. */
    public final Map<String, SquarePet> pets = new LinkedHashMap<>();
    /** Oldest first. */
    public final List<Event> events = new ArrayList<>();
    /** The answer given to each (user, idempotency key): a repeat gets it again, applied once. */
    final Map<String, Object> answers = new LinkedHashMap<>();
    /** (user, idempotency key) pairs whose interaction changed the state. */
    public final Set<String> appliedKeys = new HashSet<>();
    /**
     * A test's own call standing for a lost answer: the next this many interactions are applied,
     * then answered with a server error (a repeat of the key gets the real answer).
     */
    public int failAfterApplying;
    private long nextId = 1;

    String nextId(String prefix) {
        return prefix + (nextId++);
    }

    /** The owner's square pet showing this adopted pet, or null. */
    public SquarePet shownPet(String ownerId, String petId) {
        return pets.values().stream().filter(p -> p.ownerId.equals(ownerId) && p.petId.equals(petId)).findFirst().orElse(null);
    }

    public long shownCount(String ownerId) {
        return pets.values().stream().filter(p -> p.ownerId.equals(ownerId)).count();
    }
}
