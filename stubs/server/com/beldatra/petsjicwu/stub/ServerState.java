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

    // ── Mine, VIP, asset bills, suggestions, PC version (issue #11) ───────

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
