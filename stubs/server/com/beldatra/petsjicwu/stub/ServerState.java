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
        recordStarterGift(user);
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

    /** The code last sent to the phone and not used yet, as the phone shows it (a test's own call). */
    public String smsCodeSentTo(String phone) {
        return smsCodes.get(phone);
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

    // ── Payment orders ───────────────────────────────────────

    /** What an order pays for: its kind. */
    public static final String ORDER_CUSTOM_PET = "CUSTOM_PET", ORDER_ACTION = "ACTION_ORDER",
        ORDER_CONSUMABLE = "CONSUMABLE", ORDER_MEMBERSHIP = "MEMBERSHIP";
    /** The WeChat app id and merchant id this server's orders carry. */
    public static final String WECHAT_APP_ID = "wx0000000000000001", WECHAT_PARTNER_ID = "1900000001";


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

    /** The membership plan of a plan type (MONTH, QUARTER, YEAR); null for another. */
    public MembershipPlan plan(String planType) {
        return membershipPlans.stream().filter(p -> p.planType.equals(planType)).findFirst().orElse(null);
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
    // ── Custom pets (listed by customPetList) ──

    /** A pet made to a user's order; pet is null while it is being made (status 0). */
    public static final class CustomPet {
        public final String id, ownerId, name;
        public final long createTime = System.currentTimeMillis();
        public Pet pet;
        /** False while its order is unpaid (status 3); the package, order and photos it was asked with. */
        public boolean paid = true;
        public CustomPetPackage pkg;
        public String payNo, mediaUrl;

        CustomPet(String id, String ownerId, String name) {
            this.id = id;
            this.ownerId = ownerId;
            this.name = name;
        }
    }

    /** Every user's custom pet orders, oldest first. */
    public final List<CustomPet> customPets = new ArrayList<>();

    // ── Home: check-ins, activation codes, daily newspapers, notices, square events, activities ──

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

    /** A pet put into the catalogue, with the usual three actions (the catalogue's editors: a test's own call). */
    public Pet addPet(String name, int type, String typeName) {
        Pet pet = new Pet(String.valueOf(pets.size() + 1), name, type, typeName, System.currentTimeMillis(), List.of("等待", "开心", "睡觉"));
        pets.add(pet);
        return pet;
    }

    /** A custom pet order the user placed and has not paid for (the custom pet screen's submit). */
    public CustomPet orderCustomPet(User user, String name) {
        CustomPet pet = new CustomPet("cp" + nextSerial(), user.platformId, name);
        pet.paid = false;
        customPets.add(pet);
        return pet;
    }

    /** An activity of the market. */
    public record Activity(long id, String title, String type, String description, String price) {}

    /** The market's activities (MarketRoutes starts with one of each type). */
    public final List<Activity> activities = new ArrayList<>();

    // ── Market: activities, consumable and action orders, the review reward ──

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

    // ── The square: pets shown there, interactions and visits with them ──
    public final SquareState square = new SquareState();
    // ── Custom pet orders, uploads and invites ──

    /** A custom pet package; a withdrawn one (enabled false) is listed but not sold. Price in yuan. */
    public static final class CustomPetPackage {
        public final long id;
        public final String code, title, shortTitle, description, price, originalPrice, badge;
        public final boolean recommended, includesSound, includesSceneTriggers;
        public final int memberGiftDays;
        public final List<String> features, contrast;
        public boolean enabled;

        CustomPetPackage(long id, String code, String title, String shortTitle, String description, String price,
                         String originalPrice, String badge, boolean recommended, boolean sound, boolean scenes,
                         int memberGiftDays, List<String> features, List<String> contrast, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
            this.code = code;
            this.title = title;
            this.shortTitle = shortTitle;
            this.description = description;
            this.price = price;
            this.originalPrice = originalPrice;
            this.badge = badge;
            this.recommended = recommended;
            this.includesSound = sound;
            this.includesSceneTriggers = scenes;
            this.memberGiftDays = memberGiftDays;
            this.features = features;
            this.contrast = contrast;
        }
    }

    public final List<CustomPetPackage> customPetPackages = new ArrayList<>(List.of(
        new CustomPetPackage(1, "BASIC", "轻陪伴定制", "轻陪伴", "先把家里的小宝贝请到桌面上，安静等你、慢慢走向你。",
            "9.9", "", "先把Ta带来", false, false, false, 0,
            List.of("专属等待动作", "桌面走路陪伴"), List.of("不含动作声音", "不含1个月宠物会员赠送"), true),
        new CustomPetPackage(2, "FULL", "灵魂陪伴定制", "灵魂陪伴", "会回应、会撒娇、会在生活的小瞬间给你一点惊喜。",
            "19.9", "¥39.9", "推荐给最爱的Ta", true, true, true, 30,
            List.of("等待、走路、睡觉、欢迎、点击、抓起、投喂等完整动作", "包含Ta的互动声音"), List.of("更有真实陪伴感", "多动作声音回应"), true),
        new CustomPetPackage(3, "ULTIMATE", "珍藏级定制", "珍藏级", "工作室一对一高阶定制。",
            "299", "", "高定独享", false, true, true, 30,
            List.of("专属技术一对一配合"), List.of("更细致的还原"), false)));

    public CustomPetPackage customPetPackage(String id) {
        return customPetPackages.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst().orElse(null);
    }

    public CustomPet customPet(String id) {
        return customPets.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    /** The request's order is paid: it goes into production, with its package's membership gift. */
    public void customPetPaid(CustomPet c) {
        if (c.paid) return;
        c.paid = true;
        if (c.pkg != null && c.pkg.memberGiftDays > 0) grantMembership(c.ownerId, c.pkg.memberGiftDays);
    }

    /** The studio finishes a paid request (a test's own call): its pet joins the catalogue. */
    public Pet finishCustomPet(String customPetId) {
        CustomPet c = customPet(customPetId);
        c.pet = new Pet(String.valueOf(pets.size() + 1), c.name, 0, "定制", System.currentTimeMillis(), List.of("等待", "走路"));
        pets.add(c.pet);
        return c.pet;
    }

    /** Upload tokens by token, each for its user's uploads; uploaded files by key. */
    public final Map<String, String> uploadTokens = new LinkedHashMap<>();
    public record Upload(String contentType, byte[] bytes) {}
    public final Map<String, Upload> uploads = new LinkedHashMap<>();

    /** Who bound whose invite code, by the invited user's platform id. */
    public record Invite(String inviterId, String code, long time) {}
    public final Map<String, Invite> invites = new LinkedHashMap<>();

    public User userByInviteCode(String code) {
        return users.values().stream().filter(u -> u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    // ── Mine, VIP, asset bills, suggestions, PC version ───────

    /** Suggestions one account may send per day (UTC+8). */
    public static final int SUGGESTION_DAILY_LIMIT = 10;
    private static final java.time.ZoneId SERVER_ZONE = java.time.ZoneId.of("GMT+08:00");

    /** One change of a user's food, bath tickets or treatment cards. */
    public static final class AssetBill {
        public final String billId, assetType, sourceType, title, petId, petName;
        public final int changeAmount, balanceAfter;
        public final long occurredAt;

        AssetBill(String billId, String assetType, int changeAmount, int balanceAfter, String sourceType, String title,
                  String petId, String petName, long occurredAt) {
            this.billId = billId;
            this.assetType = assetType;
            this.changeAmount = changeAmount;
            this.balanceAfter = balanceAfter;
            this.sourceType = sourceType;
            this.title = title;
            this.petId = petId;
            this.petName = petName;
            this.occurredAt = occurredAt;
        }

        /** The day it happened, yyyy-MM-dd in UTC+8. */
        public String day() {
            return java.time.Instant.ofEpochMilli(occurredAt).atZone(SERVER_ZONE).toLocalDate().toString();
        }
    }

    /** A custom wallpaper ordered through customer service: 0 waiting, 1 in work, 2 done, 3 failed, 4 cancelled. */
    public static final class WallpaperOrder {
        public final int id;
        public final long createTime = System.currentTimeMillis();
        public int status;
        public String errorMsg;
        /** How the finished wallpaper's address ends; "" for an address without a file ending. */
        public String videoEnding = ".gif";

        WallpaperOrder(int id, int status) {
            this.id = id;
            this.status = status;
        }
    }

    public static final class Suggestion {
        public final String platformId, content;
        public final int type;
        public final long time;

        Suggestion(String platformId, int type, String content, long time) {
            this.platformId = platformId;
            this.type = type;
            this.content = content;
            this.time = time;
        }
    }

    /** A membership plan on sale; a confirmed payment for it grants its days (grantMembership). */
    public static final class MembershipPlan {
        public final String planCode, planType, name, price, unit, originalPrice;
        public final int days;

        MembershipPlan(String planCode, String planType, String name, String price, String unit, String originalPrice, int days) {
            this.planCode = planCode;
            this.planType = planType;
            this.name = name;
            this.price = price;
            this.unit = unit;
            this.originalPrice = originalPrice;
            this.days = days;
        }
    }

    public final List<MembershipPlan> membershipPlans = List.of(
        new MembershipPlan("VIP_MONTH", "MONTH", "月度会员", "18", "月", "", 30),
        new MembershipPlan("VIP_QUARTER", "QUARTER", "季度会员", "45", "季", "¥54", 90),
        new MembershipPlan("VIP_YEAR", "YEAR", "年度会员", "128", "年", "¥216", 365));

    public MembershipPlan membershipPlan(String planCode) {
        return membershipPlans.stream().filter(p -> p.planCode.equals(planCode)).findFirst().orElse(null);
    }

    /** Bills by platform id, oldest first. */
    public final Map<String, List<AssetBill>> bills = new LinkedHashMap<>();
    /** Wallpaper orders by platform id, oldest first. */
    public final Map<String, List<WallpaperOrder>> wallpaperOrders = new LinkedHashMap<>();
    public final List<Suggestion> suggestions = new ArrayList<>();
    /** The PC version offered for download. */
    public String pcVersionNum = "1.3.0", pcVersionName = "萌宠桌面 PC 版",
        pcVersionContent = "新增多宠物同屏\n优化投喂动画";

    /** Records a change that was just applied to the user's balance of assetType (FOOD, BATH_TICKET, TREATMENT_CARD). */
    public AssetBill recordAssetChange(User user, String assetType, int change, String sourceType, String title, Pet pet) {
        int balance = "FOOD".equals(assetType) ? user.food : "BATH_TICKET".equals(assetType) ? user.bathTickets : user.treatmentCards;
        AssetBill bill = new AssetBill("B" + nextSerial(), assetType, change, balance, sourceType, title,
            pet == null ? null : pet.id, pet == null ? null : pet.name, System.currentTimeMillis());
        bills.computeIfAbsent(user.platformId, k -> new ArrayList<>()).add(bill);
        return bill;
    }

    /** Adds to the user's assets, with a bill for each kind that changes. */
    public void grantAssets(User user, int food, int bathTickets, int treatmentCards, String sourceType, String title) {
        user.food += food;
        user.bathTickets += bathTickets;
        user.treatmentCards += treatmentCards;
        if (food != 0) recordAssetChange(user, "FOOD", food, sourceType, title, null);
        if (bathTickets != 0) recordAssetChange(user, "BATH_TICKET", bathTickets, sourceType, title, null);
        if (treatmentCards != 0) recordAssetChange(user, "TREATMENT_CARD", treatmentCards, sourceType, title, null);
    }

    private void recordStarterGift(User user) {
        recordAssetChange(user, "FOOD", STARTER_FOOD, "NEW_USER_GIFT", "新用户礼包", null);
        recordAssetChange(user, "BATH_TICKET", STARTER_BATH_TICKETS, "NEW_USER_GIFT", "新用户礼包", null);
        recordAssetChange(user, "TREATMENT_CARD", STARTER_TREATMENT_CARDS, "NEW_USER_GIFT", "新用户礼包", null);
    }

    /** The user ordered a custom wallpaper through customer service (a test's own call); returns it. */
    public WallpaperOrder addWallpaperOrder(String platformId, int status) {
        WallpaperOrder order = new WallpaperOrder((int) nextSerial(), status);
        wallpaperOrders.computeIfAbsent(platformId, k -> new ArrayList<>()).add(order);
        return order;
    }

    /** Suggestions the user sent today (UTC+8). */
    public long suggestionsToday(String platformId) {
        java.time.LocalDate today = java.time.LocalDate.now(SERVER_ZONE);
        return suggestions.stream().filter(s -> s.platformId.equals(platformId)
            && java.time.Instant.ofEpochMilli(s.time).atZone(SERVER_ZONE).toLocalDate().equals(today)).count();
    }
}
