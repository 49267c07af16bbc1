package com.beldatra.petsjicwu.stub;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The replacement server's state: users and their login tokens, SMS codes and web-login QR codes
 * waiting for use, the pet catalogue, adoptions with their care and affection stats. Tests read it
 * and make the calls that only the outside world makes (an SMS sent, a QR code shown on the web
 * version, a payment confirmed).
 */
public final class ServerState {
    public static final long TOKEN_TTL_MS = 7L * 24 * 60 * 60 * 1000;
    /** Members may adopt this many pets (or their own limit, if higher). */
    public static final int MEMBER_ADOPTION_LIMIT = 10;
    /** What a new account starts with. */
    public static final int STARTER_FOOD = 5, STARTER_BATH_TICKETS = 3, STARTER_TREATMENT_CARDS = 1;

    public static final class User {
        public final String platformId;
        public String device;
        public String phone;
        public String nickname;
        /** Null until the user sets one; the default avatar is then served. */
        public String headUrl;
        public final String inviteCode;
        /** The adoption quota of a non-member. */
        public int petAdoptionLimit = 1;
        public boolean hasRedeemedPet;
        /** Membership lasts until this time (epoch ms); 0 = never a member. */
        public long memberEndTime;
        public int food = STARTER_FOOD, bathTickets = STARTER_BATH_TICKETS, treatmentCards = STARTER_TREATMENT_CARDS;
        /** By pet id, in adoption order. */
        public final Map<String, Adoption> adoptions = new LinkedHashMap<>();

        User(String platformId) {
            this.platformId = platformId;
            this.nickname = "宠物主人" + platformId;
            this.inviteCode = "P" + Long.toString(Long.parseLong(platformId) * 7919L, 36).toUpperCase();
        }

        public boolean isMember() {
            return memberEndTime > System.currentTimeMillis();
        }

        public int adoptionLimit() {
            return isMember() ? Math.max(MEMBER_ADOPTION_LIMIT, petAdoptionLimit) : petAdoptionLimit;
        }

        public long adoptionsInQuota() {
            return adoptions.values().stream().filter(a -> a.occupiesQuota).count();
        }
    }

    public static final class Pet {
        public final String id, name, description, typeName;
        public final int type;
        public final long createTime;
        public final List<String> actions;

        Pet(String id, String name, int type, String typeName, long createTime, List<String> actions) {
            this.id = id;
            this.name = name;
            this.description = "一只" + name + "，属于" + typeName + "。";
            this.type = type;
            this.typeName = typeName;
            this.createTime = createTime;
            this.actions = actions;
        }
    }

    public static final class Adoption {
        public final Pet pet;
        public final long adoptTime = System.currentTimeMillis();
        public final boolean occupiesQuota;
        /** The platform id of the user who shared the pet, or null. */
        public final String sharedFrom;
        public int fullness = 80, cleanliness = 80, health = 100;
        public long careVersion = 1;
        public int affection, mood = 60, affectionVersion;
        public long companionSeconds;
        public final Set<String> appliedRequestIds = new HashSet<>();

        Adoption(Pet pet, boolean occupiesQuota, String sharedFrom) {
            this.pet = pet;
            this.occupiesQuota = occupiesQuota;
            this.sharedFrom = sharedFrom;
        }

        public int affectionLevel() {
            return Math.min(10, 1 + affection / 100);
        }
    }

    private static final class Session {
        final String platformId;
        long expiresAt;

        Session(String platformId, long expiresAt) {
            this.platformId = platformId;
            this.expiresAt = expiresAt;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Pet> pets = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** QR code -> platform id of the user who confirmed it ("" while waiting). */
    private final Map<String, String> qrCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    private long nextUserId = 10001, nextSerial = 1;

    public ServerState() {
        String[][] catalogue = {
            {"猫咪", "橘猫", "布偶猫", "黑猫"},
            {"狗狗", "柯基", "柴犬", "金毛"},
            {"萌宠", "仓鼠", "兔子", "小熊猫"},
        };
        long time = 1_700_000_000_000L;
        for (int type = 1; type <= catalogue.length; type++) {
            String[] row = catalogue[type - 1];
            for (int i = 1; i < row.length; i++) {
                String id = String.valueOf(pets.size() + 1);
                pets.add(new Pet(id, row[i], type, row[0], time += 60_000, List.of("等待", "开心", "睡觉")));
            }
        }
    }

    public User createUser() {
        User user = new User(String.valueOf(nextUserId++));
        users.put(user.platformId, user);
        return user;
    }

    public User userByDevice(String device) {
        return users.values().stream().filter(u -> device.equals(u.device)).findFirst().orElse(null);
    }

    public User userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    public void deleteUser(User user) {
        users.remove(user.platformId);
        sessions.values().removeIf(s -> s.platformId.equals(user.platformId));
    }

    public String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(user.platformId, System.currentTimeMillis() + TOKEN_TTL_MS));
        return token;
    }

    /** The user of a token, or null when it is missing, unknown or expired. */
    public User userForToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAt <= System.currentTimeMillis()) return null;
        return users.get(session.platformId);
    }

    /** Ends a token's lifetime now, as time passing would. */
    public void expireToken(String token) {
        Session session = sessions.get(token);
        if (session != null) session.expiresAt = System.currentTimeMillis();
    }

    /** The SMS provider sends a code to the phone; returns it (a test's own call). */
    public String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True when the code is the one sent to the phone; a code is used once. */
    public boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The web version shows a new login QR code; returns its content (a test's own call). */
    public String createQrCode() {
        String code = "pcqr-" + (nextSerial++);
        qrCodes.put(code, "");
        return code;
    }

    /** Confirms a waiting QR code for the user; false when it is unknown or already used. */
    public boolean confirmQrCode(String code, User user) {
        if (!"".equals(qrCodes.get(code))) return false;
        qrCodes.put(code, user.platformId);
        return true;
    }

    /** Who confirmed the QR code: a platform id, "" while waiting, null when unknown. */
    public String qrCodeUser(String code) {
        return qrCodes.get(code);
    }

    /** Membership for the days paid; only a confirmed payment (a test's own call) grants it. */
    public void grantMembership(String platformId, int days) {
        User user = users.get(platformId);
        long from = Math.max(System.currentTimeMillis(), user.memberEndTime);
        user.memberEndTime = from + days * 24L * 60 * 60 * 1000;
    }

    public Pet pet(String id) {
        return pets.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    public long nextSerial() {
        return nextSerial++;
    }

    // ── Payment orders (issue #10) ───────────────────────────────────────

    /** What an order pays for: its kind. */
    public static final String ORDER_CUSTOM_PET = "CUSTOM_PET", ORDER_ACTION = "ACTION_ORDER",
        ORDER_CONSUMABLE = "CONSUMABLE", ORDER_MEMBERSHIP = "MEMBERSHIP";
    /** The WeChat app id and merchant id this server's orders carry. */
    public static final String WECHAT_APP_ID = "wx0000000000000001", WECHAT_PARTNER_ID = "1900000001";

    /** A membership plan: its days and price (yuan). */
    public record Plan(String planType, String name, int days, String price) {}

    public final List<Plan> plans = List.of(
        new Plan("MONTH", "月度会员", 30, "18"),
        new Plan("QUARTER", "季度会员", 90, "45"),
        new Plan("YEAR", "年度会员", 365, "128"));

    /**
     * A payment order, created unpaid by a user for one thing (kind and targetId: the custom pet,
     * action order, consumable order or membership plan). targetId is null for a custom pet that
     * is submitted after paying; its area sets it when the pet names the payNo.
     */
    public static final class Order {
        public final String payNo, platformId, channel, kind;
        public String targetId;
        public final String packageId, amount, description;
        public final long createTime = System.currentTimeMillis();
        public boolean paid;
        public long paidTime;

        Order(String payNo, String platformId, String channel, String kind, String targetId,
              String packageId, String amount, String description) {
            this.payNo = payNo;
            this.platformId = platformId;
            this.channel = channel;
            this.kind = kind;
            this.targetId = targetId;
            this.packageId = packageId;
            this.amount = amount;
            this.description = description;
        }
    }

    /** By payNo, in creation order. */
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** What a paid order of a kind does, by kind; each area registers its own (onOrderPaid). */
    private final Map<String, java.util.function.Consumer<Order>> paidEffects = new LinkedHashMap<>();

    public Plan plan(String planType) {
        return plans.stream().filter(p -> p.planType().equals(planType)).findFirst().orElse(null);
    }

    /** A new unpaid order (channel WECHAT or ALIPAY). */
    public Order createOrder(User user, String channel, String kind, String targetId, String packageId,
                             String amount, String description) {
        String payNo = "PN" + System.currentTimeMillis() + nextSerial();
        Order order = new Order(payNo, user.platformId, channel, kind, targetId, packageId, amount, description);
        orders.put(payNo, order);
        return order;
    }

    /** Sets what a paid order of this kind does (the area that owns the kind's state registers it). */
    public void onOrderPaid(String kind, java.util.function.Consumer<Order> effect) {
        paidEffects.put(kind, effect);
    }

    /**
     * The payment provider reports the order paid (a test's own call): marks it paid and applies
     * its kind's effect. False when the order is unknown or already paid.
     */
    public boolean confirmPayment(String payNo) {
        Order order = orders.get(payNo);
        if (order == null || order.paid) return false;
        order.paid = true;
        order.paidTime = System.currentTimeMillis();
        java.util.function.Consumer<Order> effect = paidEffects.get(order.kind);
        if (effect != null) effect.accept(order);
        return true;
    }
    // ── Custom pets (issue 5: listed by customPetList) ──

    /** A pet made to a user's order; pet is null while it is being made (status 0). */
    public static final class CustomPet {
        public final String id, ownerId, name;
        public final long createTime = System.currentTimeMillis();
        public Pet pet;
        /** Not paid for yet (status 3, waiting to be woken); its paid order clears it (issue #6). */
        public boolean unpaid;

        CustomPet(String id, String ownerId, String name) {
            this.id = id;
            this.ownerId = ownerId;
            this.name = name;
        }
    }

    /** Every user's custom pet orders, oldest first. */
    public final List<CustomPet> customPets = new ArrayList<>();

    // ── Home (issue #6): check-ins, activation codes, daily newspapers, notices, square events, activities ──

    /** By platform id: the days (yyyy-MM-dd) the user signed in for the check-in. */
    public final Map<String, Set<String>> checkIns = new LinkedHashMap<>();

    /** Issued activation codes: code -> pet id; a code is used once (then in redeemedCodes). */
    public final Map<String, String> activationCodes = new LinkedHashMap<>();
    public final Set<String> redeemedCodes = new HashSet<>();

    /** Issues a code that stands for the pet (the shop selling it: a test's own call). */
    public String createActivationCode(Pet pet) {
        String code = "PET" + Long.toString(nextSerial() * 7919L + 100_000L, 36).toUpperCase();
        activationCodes.put(code, pet.id);
        return code;
    }

    /** A daily newspaper edition; its images are served under /newspaper/. */
    public static final class Edition {
        public final String id, masthead;
        public final long publishTime = System.currentTimeMillis();

        Edition(String id, String masthead) {
            this.id = id;
            this.masthead = masthead;
        }
    }

    /** Editions in publishing order; the last one is today's. */
    public final List<Edition> editions = new ArrayList<>();

    public Edition publishNewspaper(String masthead) {
        Edition edition = new Edition("ed" + nextSerial(), masthead);
        editions.add(edition);
        return edition;
    }

    /** A notice: type 0 for the home page, else the pet type (category) it is about. */
    public static final class Notice {
        public final String id, title, content;
        public final int type;
        public final long createTime = System.currentTimeMillis();

        Notice(String id, int type, String title, String content) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.content = content;
        }
    }

    /** Newest first. */
    public final List<Notice> notices = new ArrayList<>();

    public Notice addNotice(int type, String title, String content) {
        Notice notice = new Notice("n" + nextSerial(), type, title, content);
        notices.add(0, notice);
        return notice;
    }

    /** Someone's interaction on the square with a pet of the user (platformId). */
    public static final class SquareEvent {
        public final String id, platformId, message;
        public final long createTime = System.currentTimeMillis();
        public boolean read;

        SquareEvent(String id, String platformId, String message) {
            this.id = id;
            this.platformId = platformId;
            this.message = message;
        }
    }

    public final List<SquareEvent> squareEvents = new ArrayList<>();

    /** Another user interacts with the user's pet on the square (a test's own call until the square is served). */
    public SquareEvent addSquareEvent(String platformId, String message) {
        SquareEvent event = new SquareEvent("se" + nextSerial(), platformId, message);
        squareEvents.add(event);
        return event;
    }

    /** A pet put into the catalogue, with the usual three actions (the catalogue's editors: a test's own call). */
    public Pet addPet(String name, int type, String typeName) {
        Pet pet = new Pet(String.valueOf(pets.size() + 1), name, type, typeName, System.currentTimeMillis(), List.of("等待", "开心", "睡觉"));
        pets.add(pet);
        return pet;
    }

    /** A custom pet order the user placed and has not paid for (the custom pet screen's submit, issue #12). */
    public CustomPet orderCustomPet(User user, String name) {
        CustomPet pet = new CustomPet("cp" + nextSerial(), user.platformId, name);
        pet.unpaid = true;
        customPets.add(pet);
        return pet;
    }

    /** An activity of the market. */
    public record Activity(long id, String title, String type, String description, String price) {}

    /** The market's activities (MarketRoutes starts with one of each type). */
    public final List<Activity> activities = new ArrayList<>();

    // ── Market (issue #10): activities, consumable and action orders, the review reward, uploads ──

    /** A new activity of the market (the market's editors: a test's own call). */
    public Activity addActivity(String title, String type, String description, String price) {
        Activity activity = new Activity(nextSerial(), title, type, description, price);
        activities.add(activity);
        return activity;
    }

    public Activity activity(long id) {
        return activities.stream().filter(a -> a.id() == id).findFirst().orElse(null);
    }

    /** What a consumable activity adds once paid: an asset type (FOOD, BATH_TICKET, TREATMENT_CARD) and how many. */
    public record Consumable(String assetType, int quantity) {}

    /** The consumable activities' contents, by activity id. */
    public final Map<Long, Consumable> consumables = new LinkedHashMap<>();

    /** A consumable activity (type 3) that adds quantity of assetType (the market's editors: a test's own call). */
    public Activity addConsumable(String title, String price, String assetType, int quantity) {
        Activity activity = addActivity(title, "3", quantity + " 份，支付后到账", price);
        consumables.put(activity.id(), new Consumable(assetType, quantity));
        return activity;
    }

    /** A consumable ordered by a user; paid by a payment order naming its id. */
    public static final class ConsumableOrder {
        public final long id;
        public final String platformId, assetType;
        public final Activity activity;
        public final int quantity;
        public boolean paid;

        ConsumableOrder(long id, String platformId, Activity activity, String assetType, int quantity) {
            this.id = id;
            this.platformId = platformId;
            this.activity = activity;
            this.assetType = assetType;
            this.quantity = quantity;
        }
    }

    public final Map<Long, ConsumableOrder> consumableOrders = new LinkedHashMap<>();

    /** An action made to order for a user's pet: 0 unpaid, 1 being made, 2 finished, 3 failed. */
    public static final class ActionOrder {
        public final long id;
        public final String platformId, images, sourceActionLabel;
        public final Activity activity;
        public final Pet pet;
        public final Long sourceActionId, sourceActionOrderId;
        public final long createTime = System.currentTimeMillis();
        public int status;
        public boolean withSound;
        public String errorMsg;

        ActionOrder(long id, String platformId, Activity activity, Pet pet, String images, Long sourceActionId,
                    String sourceActionLabel, Long sourceActionOrderId) {
            this.id = id;
            this.platformId = platformId;
            this.activity = activity;
            this.pet = pet;
            this.images = images;
            this.sourceActionId = sourceActionId;
            this.sourceActionLabel = sourceActionLabel;
            this.sourceActionOrderId = sourceActionOrderId;
        }
    }

    /** Oldest first. */
    public final List<ActionOrder> actionOrders = new ArrayList<>();

    public ActionOrder actionOrder(long id) {
        return actionOrders.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    public ActionOrder createActionOrder(User user, Activity activity, Pet pet, String images, Long sourceActionId,
                                         String sourceActionLabel, Long sourceActionOrderId) {
        ActionOrder order = new ActionOrder(nextSerial(), user.platformId, activity, pet, images, sourceActionId,
            sourceActionLabel, sourceActionOrderId);
        actionOrders.add(order);
        return order;
    }

    /** The workshop finishes a paid order: its GIF (and the pet's sound) can be fetched (a test's own call). */
    public ActionOrder finishActionOrder(long id, boolean withSound) {
        ActionOrder order = actionOrder(id);
        if (order.status != 1) throw new IllegalStateException("order " + id + " is not being made");
        order.status = 2;
        order.withSound = withSound;
        return order;
    }

    /** The workshop gives up on a paid order (a test's own call). */
    public void failActionOrder(long id, String reason) {
        ActionOrder order = actionOrder(id);
        order.status = 3;
        order.errorMsg = reason;
    }

    /** A user's screenshot of a good review, for an expression pack of a pet: 0 being checked, 1 being made, 2 done. */
    public static final class Review {
        public final long id;
        public final String platformId, petId, imageUrl;
        public int status, expressions;

        Review(long id, String platformId, String petId, String imageUrl) {
            this.id = id;
            this.platformId = platformId;
            this.petId = petId;
            this.imageUrl = imageUrl;
        }
    }

    /** By platform id: one review reward per user. */
    public final Map<String, Review> reviews = new LinkedHashMap<>();

    /** Staff approve the user's screenshot and the expression pack (two GIFs) is made (a test's own call). */
    public Review approveReview(String platformId) {
        Review review = reviews.get(platformId);
        review.status = 2;
        review.expressions = 2;
        return review;
    }

    /** Upload tokens by token, each for its user's uploads; uploaded files by key. */
    public final Map<String, String> uploadTokens = new LinkedHashMap<>();
    public record Upload(String contentType, byte[] bytes) {}
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
}
