/*
 * Holds a user record of identifiers, text fields, counters, ratios and flags that Gson fills from
 * the JSON keys named by @SerializedName, and lets the object cross Android component boundaries
 * as a Parcelable. The Parcel constructor and writeToParcel work as one pair: the superclass's
 * share goes first, then each field in one fixed sequence, and the reader must consume exactly
 * what the writer produced. Every field is a boxed type, so a key missing from the JSON leaves
 * null, and writeValue/readValue carry that null through a parcel round trip. The accessors only
 * store and return values.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User extends BaseItem implements Parcelable {

    /**
     * Android rebuilds parcelled objects through this static CREATOR field, so it must stay
     * public, static and named exactly CREATOR.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which assumes the Parcel is positioned at
            // the start of data written by writeToParcel.
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new User[size];
        }
    };
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("avatar_min")
    private String avatarMin;
    @Expose
    @SerializedName("avatar_mid")
    private String avatarMid;
    @Expose
    @SerializedName("avatar_max")
    private String avatarMax;
    @Expose
    @SerializedName("signature")
    private String signature;
    @Expose
    @SerializedName("level")
    private Long level;
    @Expose
    @SerializedName("score")
    private Long score;
    @Expose
    @SerializedName("question_count_published")
    private Long questionCountPublished;
    @Expose
    @SerializedName("question_count_answered")
    private Long questionCountAnswered;
    @Expose
    @SerializedName("collection_count")
    private Long collectionCount;
    @Expose
    @SerializedName("collection_count_following")
    private Long collectionCountFollowing;
    @Expose
    @SerializedName("ask_count_published")
    private Long askCountPublished;
    @Expose
    @SerializedName("ask_count_answered")
    private Long askCountAnswered;
    @Expose
    @SerializedName("ask_count_following")
    private Long askCountFollowing;
    /**
     * Ratios are kept as Double so a missing value stays null rather than 0.0; nothing here checks
     * their range.
     */
    @Expose
    @SerializedName("success_ratio")
    private Double successRatio;
    @Expose
    @SerializedName("poft_ratio")
    private Double poftRatio;
    @Expose
    @SerializedName("follower_count")
    private Long followerCount;
    @Expose
    @SerializedName("user_count_following")
    private Long userCountFollowing;
    /**
     * The Boolean flags have three states: true, false, and null when the key was absent.
     */
    @Expose
    @SerializedName("following")
    private Boolean following;
    @Expose
    @SerializedName("is_self")
    private Boolean isSelf;
    @Expose
    @SerializedName("password_set")
    private Boolean passwordSet;
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("gender")
    private Long gender;
    /**
     * birthday and vipUntil below are kept as the raw JSON strings; no date parsing or format
     * check happens in this class, so any parsing is left to whoever reads the field.
     */
    @Expose
    @SerializedName("birthday")
    private String birthday;
    @Expose
    @SerializedName("points")
    private Long points;
    @Expose
    @SerializedName("publish_count_rejected")
    private Long publishCountRejected;
    @Expose
    @SerializedName("draft_count")
    private Long draftCount;
    /**
     * The unread counters are stored as received; nothing here changes them, so they change only
     * through the setters or a new deserialization.
     */
    @Expose
    @SerializedName("unread_message_count")
    private Long unreadMessageCount;
    @Expose
    @SerializedName("unread_notification_count_comment")
    private Long unreadNotificationCountComment;
    @Expose
    @SerializedName("unread_notification_count_vote")
    private Long unreadNotificationCountVote;
    @Expose
    @SerializedName("unread_notification_count_system")
    private Long unreadNotificationCountSystem;
    /**
     * Task-status values are raw numbers, and this class gives them no named states or checks.
     */
    @Expose
    @SerializedName("task_status_sign_in")
    private Long taskStatusSignIn;
    @Expose
    @SerializedName("task_status_question_success")
    private Long taskStatusQuestionSuccess;
    @Expose
    @SerializedName("task_status_question_share")
    private Long taskStatusQuestionShare;
    @Expose
    @SerializedName("vip_status")
    private Long vipStatus;
    @Expose
    @SerializedName("vip_until")
    private String vipUntil;

    /**
     * Reads fields in exactly the order writeToParcel writes them, and super(in) must come first
     * because writeToParcel writes the superclass's data before its own. Moving, adding or
     * removing one read without the matching write shifts every later value, so a cast fails with
     * ClassCastException or a field silently receives its neighbour's value. Example: swapping the
     * url and name reads would give each field the other's text with no error, since both are
     * Strings.
     */
    protected User(Parcel in) {
        super(in);
        // readValue reads the type tag that writeValue stored and returns a boxed value, or null
        // when null was written; for built-in types like Long and String the class loader plays no
        // part in rebuilding the value.
        id = (Long) in.readValue(Long.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        avatarMin = (String) in.readValue(String.class.getClassLoader());
        avatarMid = (String) in.readValue(String.class.getClassLoader());
        avatarMax = (String) in.readValue(String.class.getClassLoader());
        signature = (String) in.readValue(String.class.getClassLoader());
        level = (Long) in.readValue(Long.class.getClassLoader());
        score = (Long) in.readValue(Long.class.getClassLoader());
        questionCountPublished = (Long) in.readValue(Long.class.getClassLoader());
        questionCountAnswered = (Long) in.readValue(Long.class.getClassLoader());
        collectionCount = (Long) in.readValue(Long.class.getClassLoader());
        collectionCountFollowing = (Long) in.readValue(Long.class.getClassLoader());
        askCountPublished = (Long) in.readValue(Long.class.getClassLoader());
        askCountAnswered = (Long) in.readValue(Long.class.getClassLoader());
        askCountFollowing = (Long) in.readValue(Long.class.getClassLoader());
        // Doubles take the same tagged path, so a null ratio comes back as null.
        successRatio = (Double) in.readValue(Double.class.getClassLoader());
        poftRatio = (Double) in.readValue(Double.class.getClassLoader());
        followerCount = (Long) in.readValue(Long.class.getClassLoader());
        userCountFollowing = (Long) in.readValue(Long.class.getClassLoader());
        // Booleans also travel with writeValue's type tag, which keeps null distinct from false.
        following = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSelf = (Boolean) in.readValue(Boolean.class.getClassLoader());
        passwordSet = (Boolean) in.readValue(Boolean.class.getClassLoader());
        countryCode = (String) in.readValue(String.class.getClassLoader());
        phone = (String) in.readValue(String.class.getClassLoader());
        gender = (Long) in.readValue(Long.class.getClassLoader());
        birthday = (String) in.readValue(String.class.getClassLoader());
        points = (Long) in.readValue(Long.class.getClassLoader());
        publishCountRejected = (Long) in.readValue(Long.class.getClassLoader());
        draftCount = (Long) in.readValue(Long.class.getClassLoader());
        unreadMessageCount = (Long) in.readValue(Long.class.getClassLoader());
        unreadNotificationCountComment = (Long) in.readValue(Long.class.getClassLoader());
        unreadNotificationCountVote = (Long) in.readValue(Long.class.getClassLoader());
        unreadNotificationCountSystem = (Long) in.readValue(Long.class.getClassLoader());
        taskStatusSignIn = (Long) in.readValue(Long.class.getClassLoader());
        taskStatusQuestionSuccess = (Long) in.readValue(Long.class.getClassLoader());
        taskStatusQuestionShare = (Long) in.readValue(Long.class.getClassLoader());
        vipStatus = (Long) in.readValue(Long.class.getClassLoader());
        vipUntil = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field of this class null; Gson can create the instance through this no-argument
     * constructor before filling fields from JSON.
     */
    public User() {
    }

    /**
     * Each getter returns the stored reference and each setter replaces it with no validation;
     * null is accepted everywhere and counts are not checked for being non-negative.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarMin() {
        return avatarMin;
    }

    public void setAvatarMin(String avatarMin) {
        this.avatarMin = avatarMin;
    }

    public String getAvatarMid() {
        return avatarMid;
    }

    public void setAvatarMid(String avatarMid) {
        this.avatarMid = avatarMid;
    }

    public String getAvatarMax() {
        return avatarMax;
    }

    public void setAvatarMax(String avatarMax) {
        this.avatarMax = avatarMax;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Long getLevel() {
        return level;
    }

    public void setLevel(Long level) {
        this.level = level;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public Long getQuestionCountPublished() {
        return questionCountPublished;
    }

    public void setQuestionCountPublished(Long questionCountPublished) {
        this.questionCountPublished = questionCountPublished;
    }

    public Long getQuestionCountAnswered() {
        return questionCountAnswered;
    }

    public void setQuestionCountAnswered(Long questionCountAnswered) {
        this.questionCountAnswered = questionCountAnswered;
    }

    public Long getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(Long collectionCount) {
        this.collectionCount = collectionCount;
    }

    public Long getCollectionCountFollowing() {
        return collectionCountFollowing;
    }

    public void setCollectionCountFollowing(Long collectionCountFollowing) {
        this.collectionCountFollowing = collectionCountFollowing;
    }

    public Long getAskCountPublished() {
        return askCountPublished;
    }

    public void setAskCountPublished(Long askCountPublished) {
        this.askCountPublished = askCountPublished;
    }

    public Long getAskCountAnswered() {
        return askCountAnswered;
    }

    public void setAskCountAnswered(Long askCountAnswered) {
        this.askCountAnswered = askCountAnswered;
    }

    public Long getAskCountFollowing() {
        return askCountFollowing;
    }

    public void setAskCountFollowing(Long askCountFollowing) {
        this.askCountFollowing = askCountFollowing;
    }

    public Double getSuccessRatio() {
        return successRatio;
    }

    public void setSuccessRatio(Double successRatio) {
        this.successRatio = successRatio;
    }

    public Double getPoftRatio() {
        return poftRatio;
    }

    public void setPoftRatio(Double poftRatio) {
        this.poftRatio = poftRatio;
    }

    public Long getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(Long followerCount) {
        this.followerCount = followerCount;
    }

    public Long getUserCountFollowing() {
        return userCountFollowing;
    }

    public void setUserCountFollowing(Long userCountFollowing) {
        this.userCountFollowing = userCountFollowing;
    }

    /**
     * Returns a Boolean that may be null; assigning it to a boolean or testing it directly in an
     * if statement unboxes it and throws NullPointerException when the key was absent, whereas
     * Boolean.TRUE.equals(getFollowing()) yields false in that case.
     */
    public Boolean getFollowing() {
        return following;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }

    /**
     * The same null-unboxing behaviour as getFollowing applies to this flag and to getPasswordSet
     * below.
     */
    public Boolean getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(Boolean isSelf) {
        this.isSelf = isSelf;
    }

    public Boolean getPasswordSet() {
        return passwordSet;
    }

    public void setPasswordSet(Boolean passwordSet) {
        this.passwordSet = passwordSet;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getGender() {
        return gender;
    }

    public void setGender(Long gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Long getters such as this one can return null too; an expression like getPoints() + 1
     * unboxes and throws NullPointerException in that case.
     */
    public Long getPoints() {
        return points;
    }

    public void setPoints(Long points) {
        this.points = points;
    }

    public Long getPublishCountRejected() {
        return publishCountRejected;
    }

    public void setPublishCountRejected(Long publishCountRejected) {
        this.publishCountRejected = publishCountRejected;
    }

    public Long getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(Long draftCount) {
        this.draftCount = draftCount;
    }

    public Long getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(Long unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public Long getUnreadNotificationCountComment() {
        return unreadNotificationCountComment;
    }

    public void setUnreadNotificationCountComment(Long unreadNotificationCountComment) {
        this.unreadNotificationCountComment = unreadNotificationCountComment;
    }

    public Long getUnreadNotificationCountVote() {
        return unreadNotificationCountVote;
    }

    public void setUnreadNotificationCountVote(Long unreadNotificationCountVote) {
        this.unreadNotificationCountVote = unreadNotificationCountVote;
    }

    public Long getUnreadNotificationCountSystem() {
        return unreadNotificationCountSystem;
    }

    public void setUnreadNotificationCountSystem(Long unreadNotificationCountSystem) {
        this.unreadNotificationCountSystem = unreadNotificationCountSystem;
    }

    public Long getTaskStatusSignIn() {
        return taskStatusSignIn;
    }

    public void setTaskStatusSignIn(Long taskStatusSignIn) {
        this.taskStatusSignIn = taskStatusSignIn;
    }

    public Long getTaskStatusQuestionSuccess() {
        return taskStatusQuestionSuccess;
    }

    public void setTaskStatusQuestionSuccess(Long taskStatusQuestionSuccess) {
        this.taskStatusQuestionSuccess = taskStatusQuestionSuccess;
    }

    public Long getTaskStatusQuestionShare() {
        return taskStatusQuestionShare;
    }

    public void setTaskStatusQuestionShare(Long taskStatusQuestionShare) {
        this.taskStatusQuestionShare = taskStatusQuestionShare;
    }

    public Long getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(Long vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getVipUntil() {
        return vipUntil;
    }

    public void setVipUntil(String vipUntil) {
        this.vipUntil = vipUntil;
    }

    /**
     * Writes the superclass's data and then each field in a fixed order that the Parcel
     * constructor mirrors read for read, so a new field must be added at the same position in
     * both. writeValue prefixes each value with a type tag, which is what lets null round-trip.
     * The flags argument is only passed on to the superclass.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(url);
        dest.writeValue(name);
        dest.writeValue(avatarMin);
        dest.writeValue(avatarMid);
        dest.writeValue(avatarMax);
        dest.writeValue(signature);
        dest.writeValue(level);
        dest.writeValue(score);
        dest.writeValue(questionCountPublished);
        dest.writeValue(questionCountAnswered);
        dest.writeValue(collectionCount);
        dest.writeValue(collectionCountFollowing);
        dest.writeValue(askCountPublished);
        dest.writeValue(askCountAnswered);
        dest.writeValue(askCountFollowing);
        // Sits between askCountFollowing and followerCount to match the read sequence; position,
        // not name, links each write to its read.
        dest.writeValue(successRatio);
        dest.writeValue(poftRatio);
        dest.writeValue(followerCount);
        dest.writeValue(userCountFollowing);
        dest.writeValue(following);
        dest.writeValue(isSelf);
        dest.writeValue(passwordSet);
        dest.writeValue(countryCode);
        dest.writeValue(phone);
        dest.writeValue(gender);
        dest.writeValue(birthday);
        dest.writeValue(points);
        dest.writeValue(publishCountRejected);
        dest.writeValue(draftCount);
        dest.writeValue(unreadMessageCount);
        dest.writeValue(unreadNotificationCountComment);
        dest.writeValue(unreadNotificationCountVote);
        dest.writeValue(unreadNotificationCountSystem);
        dest.writeValue(taskStatusSignIn);
        dest.writeValue(taskStatusQuestionSuccess);
        dest.writeValue(taskStatusQuestionShare);
        dest.writeValue(vipStatus);
        // This last write pairs with the last read in the constructor, vipUntil.
        dest.writeValue(vipUntil);
    }

    /**
     * Returns 0, declaring no file descriptors among the parcelled contents, the one special kind
     * of content this method can report.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
