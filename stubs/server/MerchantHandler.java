/*
 * Merchant part of the API server replacement (stubs/server): merchant search by name and ID
 * card, and the register state of a person on each channel; a partner's merchants (list with
 * keyword, product, sort and reach filters; details; machines) and the moves of a merchant to
 * this partner (confirm, pre-confirm, cancel); onboarding on the plain channel (the three-step form
 * saved as a draft, submitted for review with the merchant's SMS code; its pictures kept by a small
 * storage replacement, ID cards read by an OCR stand-in; the records list, detail, delete); the same
 * on the Face and Mind channels (basics, settlement with the SMS code, pictures, the Face agreement signed
 * through a signing stand-in); the same on the HF channel (machines bound to an approved merchant,
 * branch banks) and the Payment channel's two-step form. Channels, the merchants that the business already
 * registered, the partners' merchants with their trade figures and the pending moves come from
 * data-merchant.json; what the app does changes that state. Paths and values are those of
 * app/pos/api/PosApiService.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.ApiServer.Call;
import server.ApiServer.Reply;

import static server.ServerState.text;

public class MerchantHandler {

    /** People registered on a channel: from the data file, then those onboarded here. */
    private final List<JsonObject> registered = new ArrayList<>();
    private JsonObject data;
    /** The partners' merchants (field "partner" is the partner's mobile). */
    private final List<JsonObject> merchants = new ArrayList<>();
    /** Merchants waiting to be moved to a partner ("toPartnerMobile"). */
    private final List<JsonObject> moves = new ArrayList<>();

    public void install(ApiServer s) {
        data = s.state.partData("merchant");
        for (JsonElement e : data.getAsJsonArray("registered")) {
            registered.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : data.getAsJsonArray("merchants")) {
            merchants.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : data.getAsJsonArray("moves")) {
            moves.add(e.getAsJsonObject().deepCopy());
        }
        copyInto(records, "records");
        s.register("data/getMerchantList", c -> AccountHandler.withUser(c, u -> merchantList(c, u)));
        s.register("data/getMerchantData", c -> AccountHandler.withUser(c, u -> merchantData(c, u)));
        s.register("data/getMerchantEveryData", c -> AccountHandler.withUser(c, u -> merchantEveryData(c, u)));
        s.register("data/getProductNeoMerchantNum", c -> AccountHandler.withUser(c, u -> neoMerchantsByProduct(c, u)));
        s.register("activityBankRecommed/get_list", c -> AccountHandler.withUser(c, u -> bankDiscounts(c)));
        s.register("activityBankRecommed/getDetail", c -> AccountHandler.withUser(c, u -> bankDiscount(c)));
        s.register("merchant/getMachines", c -> AccountHandler.withUser(c, u -> machines(c, u)));
        s.register("merchant/sure_merchantMove", c -> AccountHandler.withUser(c, u -> confirmMove(c, u, true)));
        s.register("merchant/sure_pre_merchantMove", c -> AccountHandler.withUser(c, u -> confirmMove(c, u, false)));
        s.register("merchant/cancel_move", c -> AccountHandler.withUser(c, u -> cancelMove(c, u)));
        s.register("merchant/getMerchant", c -> AccountHandler.withUser(c, u -> search(c)));
        s.register("merchant/getMerchantEnableRegisterQuery", c -> AccountHandler.withUser(c, u -> registerQuery(c)));
        s.register("hk/merchant/addType", c -> AccountHandler.withUser(c, u -> Reply.ok(data.getAsJsonArray("merchantTypes"))));
        s.register("hk/merchant/count_pend", c -> AccountHandler.withUser(c, u -> countDrafts(u)));
        s.register("hk/merchant/save_basic", c -> AccountHandler.withUser(c, u -> saveBasic(c, u)));
        s.register("hk/merchant/save_settlement", c -> AccountHandler.withUser(c, u -> saveSettlement(c, u)));
        s.register("hk/merchant/save_license", c -> AccountHandler.withUser(c, u -> saveLicense(c, u)));
        s.register("hk/merchant/upload", c -> AccountHandler.withUser(c, u -> upload(c)));
        s.register("hk/merchant/list", c -> AccountHandler.withUser(c, u -> recordList(c, u)));
        s.register("hk/merchant/details", c -> AccountHandler.withUser(c, u -> recordDetail(c, u)));
        s.register("hk/merchant/delete", c -> AccountHandler.withUser(c, u -> deleteRecord(c, u)));
        // the payment companies a partner can onboard merchants with (AddMerchantChoice), and their blacklists
        s.register("product/getPaymentCompanyList", c -> AccountHandler.withUser(c, u -> Reply.ok(data.getAsJsonArray("paymentCompanies"))));
        s.register("product/checkPaymentCompanyBlacklist", c -> AccountHandler.withUser(c, u -> blacklistCheck(c, u)));
        copyInto(faceRecords, "faceRecords");
        copyInto(faceMachines, "faceMachines");
        // Face (FACE-POS, face/...) and Mind (MIND-POS, fy/...) channels: the same form on both
        for (String ch : new String[]{"face", "fy"}) {
            s.register(ch + "/merchant/addType", c -> AccountHandler.withUser(c, u -> Reply.ok(data.getAsJsonArray("faceMerchantTypes"))));
            s.register(ch + "/merchant/count_pend", c -> AccountHandler.withUser(c, u -> faceCountDrafts(c, u, ch)));
            s.register(ch + "/merchant/auth_one", c -> AccountHandler.withUser(c, u -> faceSaveBasic(c, u, ch)));
            s.register(ch + "/merchant/auth_save", c -> AccountHandler.withUser(c, u -> faceSaveSettlement(c, u, ch)));
            s.register(ch + "/merchant/upLoad_image", c -> AccountHandler.withUser(c, u -> faceUpload(c)));
            s.register(ch + "/merchant/save_upload", c -> AccountHandler.withUser(c, u -> faceSavePictures(c, u, ch)));
            s.register(ch + "/merchant/details", c -> AccountHandler.withUser(c, u -> faceDetail(c, u, ch)));
            s.register(ch + "/merchant/list", c -> AccountHandler.withUser(c, u -> faceList(c, u, ch)));
            s.register(ch + "/merchant/delete", c -> AccountHandler.withUser(c, u -> faceDelete(c, u, ch)));
            s.register(ch + "/branchBank/list", c -> AccountHandler.withUser(c, u -> faceBranches(c)));
            s.register(ch + "/machine/bind_list", c -> AccountHandler.withUser(c, u -> faceMachineList(c, u, ch)));
            s.register(ch + "/machine/bind", c -> AccountHandler.withUser(c, u -> faceBind(c, u, ch)));
        }
        s.register("face/merchant/elecContract_sign", c -> AccountHandler.withUser(c, u -> faceSign(c, u)));
        s.register("common/basic_auth_photo", c -> idCardSide(c));
        // HF channel (HF-POS, hf/...) and the Payment channel's two-step form (HK-POS auth_one/auth_save)
        installHf(s);
        installGt(s);
    }

    /** Copies the records under a key of the data file (when there) into a list. */
    private void copyInto(List<JsonObject> list, String key) {
        if (data.has(key)) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                list.add(e.getAsJsonObject().deepCopy());
            }
        }
    }

    // ---- onboarding (plain channel): the three-step form, its pictures, the records

    /** Merchants that partners onboard here (field "partner" is the partner's mobile). */
    private final List<JsonObject> records = new ArrayList<>();
    /** The storage replacement: the names of the pictures stored so far. */
    private final List<String> stored = new ArrayList<>();
    private int nextRecordId = 5001;

    private static final List<String> NOT_STORED = java.util.Arrays.asList("token", "sign", "timestamp", "clientVersion", "merchantId", "vcode");

    /** The record of a list (records, hfRecords, gtRecords, merchants) with this id, when it is the partner's. */
    private static JsonObject recordIn(List<JsonObject> list, ServerState.User u, int id) {
        for (JsonObject r : list) {
            if (r.get("id").getAsInt() == id && r.get("partner").getAsString().equals(u.mobile)) {
                return r;
            }
        }
        return null;
    }

    private JsonObject recordOf(ServerState.User u, int id) {
        return recordIn(records, u, id);
    }

    /** True when one of the keys is not sent (or sent empty). */
    private static boolean missing(Call c, String... keys) {
        for (String key : keys) {
            if (!c.has(key)) {
                return true;
            }
        }
        return false;
    }

    /** Why step one cannot change the record it names: there is none, or it is in review or approved (else null). */
    private static String notChangeable(JsonObject r) {
        return r == null ? "商户不存在" : r.get("status").getAsInt() == 1 || r.get("status").getAsInt() == 3 ? "该商户已提交审核，不能修改" : null;
    }

    /** Copies the sent values of a step into the record (an absent value keeps what is there). */
    private static void keep(Call c, JsonObject r) {
        for (java.util.Map.Entry<String, String> e : c.params.entrySet()) {
            if (!NOT_STORED.contains(e.getKey()) && c.has(e.getKey())) {
                r.addProperty(e.getKey().equals("machineSn") ? "machineSns" : e.getKey(), e.getValue());
            }
        }
    }

    private Reply countDrafts(ServerState.User u) {
        int n = 0;
        for (JsonObject r : records) {
            if (r.get("partner").getAsString().equals(u.mobile) && r.get("status").getAsInt() == 0) {
                n++;
            }
        }
        return Reply.ok(n);
    }

    /** Step one: a new draft (status 0, waiting to be submitted) or the draft it names. */
    private Reply saveBasic(Call c, ServerState.User u) {
        if (missing(c, "merchantName", "realname", "idCard", "provCode", "address", "mcc", "idCardPic0", "idCardPic1")) {
            return Reply.fail("您还有信息未填完");
        }
        if (!c.str("idCard").matches("\\d{17}[\\dXx]")) {
            return Reply.fail("身份证号格式不正确");
        }
        JsonObject r;
        if (c.has("merchantId")) {
            r = recordOf(u, c.integer("merchantId", 0));
            if (notChangeable(r) != null) {
                return Reply.fail(notChangeable(r));
            }
        } else {
            r = new JsonObject();
            r.addProperty("id", nextRecordId++);
            r.addProperty("partner", u.mobile);
            r.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            records.add(r);
        }
        keep(c, r);
        // the form sends the merchant's type under "status": 1 enterprise, 2 special (isSpecial)
        r.addProperty("type", c.integer("status", 1));
        r.addProperty("status", 0);
        return Reply.ok(r.get("id").getAsInt());
    }

    private Reply saveSettlement(Call c, ServerState.User u) {
        JsonObject r = recordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("请先保存商户基本信息");
        }
        if (missing(c, "cardNo", "settlementName", "bankName", "bankMobile")) {
            return Reply.fail("您还有信息未填完");
        }
        keep(c, r);
        return Reply.ok(r.get("id").getAsInt());
    }

    /** Last step: the licence and place photos with the merchant's SMS code; the draft goes to review (1). */
    private Reply saveLicense(Call c, ServerState.User u) {
        JsonObject r = recordOf(u, c.integer("merchantId", 0));
        if (r == null || !r.has("cardNo")) {
            return Reply.fail("请先完善商户结算信息");
        }
        if (!c.state.useCode(c.str("mobile"), c.str("vcode"))) {
            return Reply.fail("验证码错误");
        }
        keep(c, r);
        r.addProperty("status", 1);
        return Reply.ok(null);
    }

    /**
     * Stores a picture of the form. The ID card sides (9528 front, 9529 back) also go through the
     * OCR stand-in, which reads no picture: it answers the data file's sample card, not verified
     * (isAuth 0), so the app asks the partner to check the recognised fields, which stay editable.
     * The picture comes as base64 text in the form field content and is kept under the name answered.
     */
    private Reply upload(Call c) {
        int type = c.integer("type", 0);
        String name = "merchant-" + type + "-" + (stored.size() + 1) + ".jpg";
        stored.add(name);
        String url = keepPicture(c, "content", name);
        if (type == 9528 || type == 9529) {
            return Reply.ok(ocrReading(type == 9528, name));
        }
        return uploaded(Reply.ok(null), url);
    }

    /** The OCR stand-in's reading of an ID card side stored as name: the data file's sample card, not verified (isAuth 0). */
    private JsonObject ocrReading(boolean front, String name) {
        JsonObject sample = data.getAsJsonObject("ocrSample");
        JsonObject ocr = new JsonObject();
        for (String key : front ? new String[]{"realname", "idCard"} : new String[]{"startDate", "endDate"}) {
            ocr.addProperty(key, sample.get(key).getAsString());
        }
        ocr.addProperty("imageUrl", ApiServer.picture(name));
        ocr.addProperty("imgId", name);
        ocr.addProperty("isAuth", 0);
        return ocr;
    }

    /** Keeps the picture sent as base64 text under key (ApiServer.picture(name) serves its bytes) and answers its address. */
    private static String keepPicture(Call c, String key, String name) {
        String v = c.str(key);
        c.state.keepPicture(name, java.util.Base64.getMimeDecoder().decode(v.substring(v.indexOf(',') + 1)));
        return ApiServer.picture(name);
    }

    /** The reply with the upload host's fields beside the envelope: the stored picture's address. */
    private static Reply uploaded(Reply reply, String url) {
        reply.extra.addProperty("NOAESCode", 0);
        reply.extra.addProperty("NOAESRtnInfo", "上传成功");
        reply.extra.addProperty("noAESData", url);
        return reply;
    }

    private static JsonObject row(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("partner");
        o.addProperty("name", r.has("merchantName") ? r.get("merchantName").getAsString() : "");
        o.addProperty("sn", r.has("machineSns") ? r.get("machineSns").getAsString() : "");
        return o;
    }

    /** status: absent = all; 0..3 = that status. Newest first. */
    private Reply recordList(Call c, ServerState.User u) {
        String keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            if (!r.get("partner").getAsString().equals(u.mobile)) {
                continue;
            }
            if (c.has("status") && c.integer("status", -1) >= 0 && r.get("status").getAsInt() != c.integer("status", -1)) {
                continue;
            }
            String text = (r.has("merchantName") ? r.get("merchantName").getAsString() : "") + " " + (r.has("realname") ? r.get("realname").getAsString() : "");
            if (!keyword.isEmpty() && !"empty".equals(keyword) && !text.contains(keyword)) {
                continue;
            }
            found.add(row(r));
        }
        return Reply.ok(ServerState.page(found, c));
    }

    private Reply recordDetail(Call c, ServerState.User u) {
        JsonObject r = recordOf(u, c.integer("merchantId", 0));
        return r == null ? Reply.fail("商户不存在") : Reply.ok(row(r));
    }

    /** Only a draft without a machine can be deleted (the list shows the delete icon for those). */
    private Reply deleteRecord(Call c, ServerState.User u) {
        JsonObject r = recordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        if (r.get("status").getAsInt() != 0 || (r.has("machineSns") && !r.get("machineSns").getAsString().isEmpty())) {
            return Reply.fail("该商户不能删除");
        }
        records.remove(r);
        return Reply.ok(null);
    }

    /** isBlacklist 1 (with the business's reason) when the partner may not onboard with this company. */
    private Reply blacklistCheck(Call c, ServerState.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("isBlacklist", 0);
        o.addProperty("desc", "");
        for (JsonElement e : data.getAsJsonArray("paymentCompanyBlacklist")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("paymentCompanySign").getAsString().equals(c.str("paymentCompanySign")) && b.get("partner").getAsString().equals(u.mobile)) {
                o.addProperty("isBlacklist", 1);
                o.addProperty("desc", b.get("desc").getAsString());
            }
        }
        return Reply.ok(o);
    }

    // ---- onboarding on the Face and Mind channels: basics, settlement (with the merchant's SMS
    // code), pictures, the electronic agreement (Face only), the records

    /** Face/Mind drafts and records (fields "partner", "channel", "productId"). */
    private final List<JsonObject> faceRecords = new ArrayList<>();
    /** The partners' Face/Mind machines not bound yet (fields "partner", "channel", "productId", "sn", "expireTime"). */
    private final List<JsonObject> faceMachines = new ArrayList<>();

    private static final List<String> FACE_NOT_STORED = java.util.Arrays.asList("token", "sign", "timestamp", "clientVersion", "merchantId", "vcode", "productId");

    private JsonObject faceRecordOf(ServerState.User u, String channel, int id) {
        for (JsonObject r : faceRecords) {
            if (r.get("id").getAsInt() == id && r.get("partner").getAsString().equals(u.mobile)
                    && r.get("channel").getAsString().equals(channel)) {
                return r;
            }
        }
        return null;
    }

    /** Copies the sent values into the record but those not stored (an absent value keeps what is there). */
    private static void keepAll(Call c, JsonObject r, List<String> notStored) {
        for (java.util.Map.Entry<String, String> e : c.params.entrySet()) {
            if (!notStored.contains(e.getKey()) && c.has(e.getKey())) {
                r.addProperty(e.getKey(), e.getValue());
            }
        }
    }

    private static boolean sameProduct(Call c, JsonObject r) {
        return !c.has("productId") || r.get("productId").getAsInt() == c.integer("productId", -1);
    }

    /** Drafts still waiting to be submitted on this channel and product. */
    private Reply faceCountDrafts(Call c, ServerState.User u, String channel) {
        return Reply.ok(drafts(faceRecords, c, u, r -> r.get("channel").getAsString().equals(channel)));
    }

    /** The partner's drafts (status 0) of the call's product among the records that also pass the filter. */
    private static int drafts(List<JsonObject> records, Call c, ServerState.User u, java.util.function.Predicate<JsonObject> filter) {
        int n = 0;
        for (JsonObject r : records) {
            if (r.get("partner").getAsString().equals(u.mobile) && filter.test(r)
                    && sameProduct(c, r) && r.get("status").getAsInt() == 0) {
                n++;
            }
        }
        return n;
    }

    /** Step one (auth_one): a new draft, or the draft that merchantId names while it is not in review. */
    private Reply faceSaveBasic(Call c, ServerState.User u, String channel) {
        if (missing(c, "merchantName", "realname", "idCard", "idCardStart", "idCardEnd", "contactAddr",
                "provCd", "idCardPic0", "idCardPic1", "idCardPic2", "shortName")) {
            return Reply.fail("您还有信息未填完");
        }
        if (!c.str("idCard").matches("\\d{17}[\\dXx]")) {
            return Reply.fail("身份证号格式不正确");
        }
        JsonObject r;
        if (c.has("merchantId")) {
            r = faceRecordOf(u, channel, c.integer("merchantId", 0));
            if (notChangeable(r) != null) {
                return Reply.fail(notChangeable(r));
            }
        } else {
            r = new JsonObject();
            r.addProperty("id", nextRecordId++);
            r.addProperty("partner", u.mobile);
            r.addProperty("channel", channel);
            r.addProperty("productId", c.integer("productId", 0));
            r.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            r.addProperty("isSignElecContract", 0);
            faceRecords.add(r);
        }
        keepAll(c, r, FACE_NOT_STORED);
        r.addProperty("status", 0);
        JsonObject id = new JsonObject();
        id.addProperty("merchantId", r.get("id").getAsInt());
        return Reply.ok(id);
    }

    /** Step two (auth_save): the settlement account, confirmed with the code sent to the merchant's phone. */
    private Reply faceSaveSettlement(Call c, ServerState.User u, String channel) {
        JsonObject r = faceRecordOf(u, channel, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("请先保存商户基本信息");
        }
        if (missing(c, "acntNm", "acntNo", "bankType", "interBankNo")) {
            return Reply.fail("您还有信息未填完");
        }
        if (c.has("mobile") && !c.str("mobile").equals(r.has("mobile") ? r.get("mobile").getAsString() : "")
                && !c.state.useCode(c.str("mobile"), c.str("vcode"))) {
            return Reply.fail("验证码错误");
        }
        keepAll(c, r, FACE_NOT_STORED);
        // the machines chosen on the form are the merchant's from now on
        if (c.has("machineSns")) {
            List<String> chosen = java.util.Arrays.asList(c.str("machineSns").split(","));
            faceMachines.removeIf(m -> m.get("channel").getAsString().equals(channel) && chosen.contains(m.get("sn").getAsString()));
        }
        return Reply.ok(null);
    }

    /** A picture of the form or of the pictures step: kept by the storage replacement, its address answered. */
    private Reply faceUpload(Call c) {
        if (!c.has("imageUrl")) {
            return Reply.fail("请选择图片");
        }
        String name = "merchant-face-" + c.integer("type", 0) + "-" + (stored.size() + 1) + ".jpg";
        stored.add(name);
        return Reply.ok(keepPicture(c, "imageUrl", name));
    }

    /**
     * ID card sides (side "face"/"back"): the picture is stored and read by the OCR stand-in, which
     * reads no picture: it answers the data file's sample card, not verified (isAuth 0).
     */
    private Reply idCardSide(Call c) {
        if (!c.has("imageBase64Url")) {
            return Reply.fail("请选择图片");
        }
        String side = c.str("side");
        String name = "merchant-idcard-" + side + "-" + (stored.size() + 1) + ".jpg";
        stored.add(name);
        keepPicture(c, "imageBase64Url", name);
        return Reply.ok(ocrReading(side.equals("face"), name));
    }

    /**
     * The pictures step (save_upload). On the Mind channel the record goes to review at once; on
     * the Face channel it waits for the electronic agreement, whose signing address and numbers are
     * answered (the signing service is a stand-in: the agreement is signed with these numbers).
     */
    private Reply faceSavePictures(Call c, ServerState.User u, String channel) {
        JsonObject r = faceRecordOf(u, channel, c.integer("merchantId", 0));
        if (r == null || !r.has("acntNo")) {
            return Reply.fail("请先完善商户结算信息");
        }
        if (missing(c, "shopFront", "shopDoorway")) {
            return Reply.fail("请上传门头照和店内照");
        }
        keepAll(c, r, FACE_NOT_STORED);
        if (channel.equals("fy")) {
            r.addProperty("status", 1);
            return Reply.ok(null);
        }
        String contractNo = "HT" + r.get("id").getAsInt();
        r.addProperty("contractNo", contractNo);
        r.addProperty("verifyNo", String.valueOf(100000 + (r.get("id").getAsInt() * 7919) % 900000));
        JsonObject agreement = new JsonObject();
        agreement.addProperty("signUrl", "https://sign.example.com/contract/" + contractNo);
        agreement.addProperty("contractNo", contractNo);
        agreement.addProperty("verifyNo", r.get("verifyNo").getAsString());
        return Reply.ok(agreement);
    }

    /** The Face agreement signed with the numbers save_upload answered: the record goes to review. */
    private Reply faceSign(Call c, ServerState.User u) {
        JsonObject r = faceRecordOf(u, "face", c.integer("merchantId", 0));
        if (r == null || !r.has("contractNo")) {
            return Reply.fail("请先上传商户资料");
        }
        if (!c.str("contractNo").equals(r.get("contractNo").getAsString()) || !c.str("verifyNo").equals(r.get("verifyNo").getAsString())) {
            return Reply.fail("协议信息不一致，请重新提交");
        }
        r.addProperty("isSignElecContract", 1);
        r.addProperty("status", 1);
        return Reply.ok(null);
    }

    private JsonObject faceRow(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("partner");
        o.addProperty("merchantId", r.get("id").getAsInt());
        o.addProperty("name", r.has("merchantName") ? r.get("merchantName").getAsString() : "");
        if (!o.has("mobile")) {
            o.addProperty("mobile", "");
        }
        if (!o.has("merchantType")) {
            o.addProperty("merchantType", 0);
        }
        o.addProperty("type", o.get("merchantType").getAsInt());
        for (JsonElement e : data.getAsJsonArray("faceMerchantTypes")) {
            if (e.getAsJsonObject().get("type").getAsInt() == o.get("merchantType").getAsInt()) {
                o.addProperty("typeName", e.getAsJsonObject().get("typeName").getAsString());
            }
        }
        for (String pic : new String[]{"idCardPic0", "idCardPic1", "idCardPic2"}) {
            if (o.has(pic)) {
                o.addProperty(pic + "Id", o.get(pic).getAsString());
            }
        }
        o.addProperty("sn", r.has("machineSns") ? r.get("machineSns").getAsString() : "");
        if (!o.has("merchantSn")) {
            o.addProperty("merchantSn", "");
        }
        return o;
    }

    private Reply faceDetail(Call c, ServerState.User u, String channel) {
        JsonObject r = faceRecordOf(u, channel, c.integer("merchantId", 0));
        return r == null ? Reply.fail("商户不存在") : Reply.ok(faceRow(r));
    }

    /** status: absent or -1 = all; 0..3 = that status. Newest first; this channel and product. */
    private Reply faceList(Call c, ServerState.User u, String channel) {
        String keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (int i = faceRecords.size() - 1; i >= 0; i--) {
            JsonObject r = faceRecords.get(i);
            if (!r.get("partner").getAsString().equals(u.mobile) || !r.get("channel").getAsString().equals(channel) || !sameProduct(c, r)) {
                continue;
            }
            if (c.has("status") && c.integer("status", -1) >= 0 && r.get("status").getAsInt() != c.integer("status", -1)) {
                continue;
            }
            String text = (r.has("merchantName") ? r.get("merchantName").getAsString() : "") + " " + (r.has("realname") ? r.get("realname").getAsString() : "");
            if (!keyword.isEmpty() && !text.contains(keyword)) {
                continue;
            }
            found.add(faceRow(r));
        }
        return Reply.ok(ServerState.page(found, c));
    }

    /** Branches of a bank (bankCode) from the data file, by keyword, paged. */
    private Reply faceBranches(Call c) {
        String keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("faceBranches")) {
            JsonObject b = e.getAsJsonObject();
            if (c.has("bankCode") && !b.get("bankCode").getAsString().equals(c.str("bankCode"))) {
                continue;
            }
            if (!keyword.isEmpty() && !b.get("branchBankName").getAsString().contains(keyword)) {
                continue;
            }
            found.add(b);
        }
        return Reply.ok(ServerState.page(found, c));
    }

    /** The partner's free machines of this channel (and product, when sent) by part of the serial, paged. */
    private Reply faceMachineList(Call c, ServerState.User u, String channel) {
        return freeMachines(c, faceMachines, m -> m.get("partner").getAsString().equals(u.mobile)
                && m.get("channel").getAsString().equals(channel) && sameProduct(c, m));
    }

    /** The machines of a list that pass the filter and have the keyword in the serial: serial and expiry, paged. */
    private static Reply freeMachines(Call c, List<JsonObject> machines, java.util.function.Predicate<JsonObject> filter) {
        String keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : machines) {
            if (filter.test(m) && (keyword.isEmpty() || m.get("sn").getAsString().contains(keyword))) {
                JsonObject o = new JsonObject();
                o.addProperty("sn", m.get("sn").getAsString());
                o.addProperty("expireTime", m.get("expireTime").getAsString());
                found.add(o);
            }
        }
        return Reply.ok(ServerState.page(found, c));
    }

    /** Binds one of the partner's free machines of this channel to an approved merchant (added to its machines). */
    private Reply faceBind(Call c, ServerState.User u, String channel) {
        JsonObject r = faceRecordOf(u, channel, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        if (r.get("status").getAsInt() != 3) {
            return Reply.fail("商户未审核通过，不能绑定机具");
        }
        for (JsonObject m : faceMachines) {
            if (m.get("partner").getAsString().equals(u.mobile) && m.get("channel").getAsString().equals(channel)
                    && m.get("sn").getAsString().equals(c.str("machineSn"))) {
                faceMachines.remove(m);
                String sns = r.has("machineSns") ? r.get("machineSns").getAsString() : "";
                r.addProperty("machineSns", sns.isEmpty() ? c.str("machineSn") : sns + "," + c.str("machineSn"));
                return Reply.ok(null);
            }
        }
        return Reply.fail("机具不存在或已绑定");
    }

    /** Only a draft (not yet submitted) can be deleted. */
    private Reply faceDelete(Call c, ServerState.User u, String channel) {
        JsonObject r = faceRecordOf(u, channel, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        if (r.get("status").getAsInt() != 0) {
            return Reply.fail("该商户不能删除");
        }
        faceRecords.remove(r);
        return Reply.ok(null);
    }

    private boolean isRegistered(String realname, String idCard, int channelType) {
        for (JsonObject r : registered) {
            if (r.get("realname").getAsString().equals(realname) && r.get("idCard").getAsString().equalsIgnoreCase(idCard)
                    && (channelType < 0 || r.get("channelType").getAsInt() == channelType)) {
                return true;
            }
        }
        return false;
    }

    // ---- search

    private Reply search(Call c) {
        String name = c.str("realname");
        String idCard = c.str("idCard");
        if (name.isEmpty() || idCard.isEmpty()) {
            return Reply.fail("请输入商户姓名和身份证号");
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return Reply.fail("身份证号格式不正确");
        }
        JsonObject result = new JsonObject();
        result.addProperty("content3", isRegistered(name, idCard, -1) ? "该商户已在以下部分渠道注册" : "该商户未在任何渠道注册");
        JsonArray companies = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject company = new JsonObject();
            company.addProperty("channelType", ch.get("channelType").getAsInt());
            company.addProperty("channelName", ch.get("channelName").getAsString());
            company.addProperty("channelIcon", ch.get("channelIcon").getAsString());
            companies.add(company);
        }
        JsonObject expand = new JsonObject();
        expand.add("companyList", companies);
        return Reply.ok(result, expand);
    }

    private Reply registerQuery(Call c) {
        boolean done = isRegistered(c.str("realname"), c.str("idCard"), c.integer("channelType", 0));
        JsonObject q = new JsonObject();
        q.addProperty("status", done ? 2 : 0);
        q.addProperty("statusName", done ? "已注册" : "可注册");
        return Reply.ok(q);
    }

    // ---- a partner's merchants

    private JsonObject merchantOf(ServerState.User u, int id) {
        return recordIn(merchants, u, id);
    }

    // ---- onboarding on the GT channel (GT-POS, gt/merchantAdd/...): basics, settlement, the licence
    // (company and business types), pictures kept by the storage replacement, the electronic
    // agreement sent through a signing stand-in (it counts as signed once sent), then review

    /** GT records (fields "partner", "productId"; the rest named as GTMerchantRecordDetailBean names them). */
    private final List<JsonObject> gtRecords = new ArrayList<>();

    private static final List<String> GT_NOT_STORED = java.util.Arrays.asList("token", "sign", "timestamp", "clientVersion", "merchantId", "productId");

    /** The record field that an uploaded picture of each type fills (its number ends the field's name). */
    private static final String[] GT_PICTURES = {null, "licenseImg1", "taxInfoImg2", "unitInfoImg3", null, null, "doorImg6", "placeImg7",
            "checkOutImg8", "settleIdCardFront9", "settleIdCardBack10", "settleCardImg11", "licenseActImg12", null, null, null, "authSettleImg16"};

    private void installGt(ApiServer s) {
        copyInto(gtRecords, "gtRecords");
        s.register("gt/merchantAdd/addType", c -> AccountHandler.withUser(c, u -> Reply.ok(data.getAsJsonArray("gtMerchantTypes"))));
        s.register("gt/merchantAdd/pendCount", c -> AccountHandler.withUser(c, u -> gtCountDrafts(c, u)));
        s.register("gt/merchantAdd/allArea", c -> AccountHandler.withUser(c, u -> Reply.ok(data.getAsJsonArray("gtAreas"))));
        s.register("gt/merchantAdd/searchMcc", c -> AccountHandler.withUser(c, u -> Reply.ok(data.getAsJsonArray("gtMccs"))));
        s.register("gt/merchantAdd/searchBank", c -> AccountHandler.withUser(c, u -> gtBranches(c)));
        s.register("gt/merchantAdd/uploadImg", c -> AccountHandler.withUser(c, u -> gtUpload(c, u)));
        s.register("gt/merchantAdd/oneSubmint", c -> AccountHandler.withUser(c, u -> gtSaveBasic(c, u)));
        s.register("gt/merchantAdd/twoSubmint", c -> AccountHandler.withUser(c, u -> gtSaveSettlement(c, u)));
        s.register("gt/merchantAdd/threeSubmint", c -> AccountHandler.withUser(c, u -> gtSaveLicense(c, u)));
        s.register("gt/merchantAdd/getMerchantSn", c -> AccountHandler.withUser(c, u -> gtMerchantSn(c, u)));
        s.register("gt/merchantAdd/querySign", c -> AccountHandler.withUser(c, u -> gtSignStatus(c, u)));
        s.register("gt/merchantAdd/sendSign", c -> AccountHandler.withUser(c, u -> gtSendSign(c, u)));
        s.register("gt/merchantAdd/fourSubmint", c -> AccountHandler.withUser(c, u -> gtSubmit(c, u)));
        s.register("gt/merchantAdd/addList", c -> AccountHandler.withUser(c, u -> gtList(c, u)));
        s.register("gt/merchantAdd/addDetails", c -> AccountHandler.withUser(c, u -> gtDetail(c, u)));
        s.register("gt/merchantAdd/delete", c -> AccountHandler.withUser(c, u -> gtDelete(c, u)));
        s.register("gt/merchantAdd/modifyApply", c -> AccountHandler.withUser(c, u -> gtUpgradeInfo(c, u)));
        s.register("gt/merchantAdd/modifySubmit", c -> AccountHandler.withUser(c, u -> gtUpgrade(c, u)));
    }

    private JsonObject gtRecordOf(ServerState.User u, int id) {
        return recordIn(gtRecords, u, id);
    }

    private Reply gtCountDrafts(Call c, ServerState.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("pendNum", drafts(gtRecords, c, u, r -> true));
        return Reply.ok(o);
    }

    /** Branches by part of the bank's or the branch's name, a page at a time. */
    private Reply gtBranches(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("gtBranches")) {
            if (!c.has("branchName") || e.getAsJsonObject().get("lbnkNm").getAsString().contains(c.str("branchName"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return Reply.ok(ServerState.page(found, c.integer("pageNum", 1), c.integer("pageSize", 20)));
    }

    /**
     * Stores a picture. The ID card sides (imgType face, back) also go through the OCR stand-in, which
     * answers the data file's sample card, not verified (isAuth 0); other pictures are answered with
     * their address (in the data and in the upload host's fields) and, for a record (merchantId), kept
     * in the field of their type.
     */
    private Reply gtUpload(Call c, ServerState.User u) {
        if (!c.has("imgBase64")) {
            return Reply.fail("请选择图片");
        }
        String type = c.str("imgType");
        String name = "merchant-gt-" + type + "-" + (stored.size() + 1) + ".jpg";
        stored.add(name);
        String url = keepPicture(c, "imgBase64", name);
        if (type.equals("face") || type.equals("back")) {
            return Reply.ok(ocrReading(type.equals("face"), name));
        }
        int kind = c.integer("imgType", 0);
        JsonObject r = gtRecordOf(u, c.integer("merchantId", 0));
        if (r != null && kind > 0 && kind < GT_PICTURES.length && GT_PICTURES[kind] != null) {
            r.addProperty(GT_PICTURES[kind], url);
        }
        JsonObject o = new JsonObject();
        o.addProperty("imgUrl", url);
        o.addProperty("imgId", name);
        return uploaded(Reply.ok(o), url);
    }

    /** A record that may still be changed: a draft or a refused one (it becomes a draft again). */
    private JsonObject gtEditable(Call c, ServerState.User u) {
        JsonObject r = gtRecordOf(u, c.integer("merchantId", 0));
        return r == null || r.get("status").getAsInt() == 1 || r.get("status").getAsInt() == 3 ? null : r;
    }

    /** Step one: a new draft (no merchantId) or the draft/refused record it names; answers its id. */
    private Reply gtSaveBasic(Call c, ServerState.User u) {
        if (missing(c, "type", "mobile", "name", "storeName", "mccNo", "provNo", "cityNo", "countyNo", "address",
                "idCardFront4", "idCardBack5", "idCardHandImg13", "realname", "idCard", "idCardStart", "idCardEnd")) {
            return Reply.fail("您还有信息未填完");
        }
        if (!c.str("mobile").matches("1\\d{10}")) {
            return Reply.fail("手机号格式不正确");
        }
        if (!c.str("idCard").matches("\\d{17}[\\dXx]")) {
            return Reply.fail("身份证号格式不正确");
        }
        JsonObject r;
        if (c.has("merchantId")) {
            r = gtEditable(c, u);
            if (r == null) {
                return Reply.fail("该商户不能修改");
            }
        } else {
            r = new JsonObject();
            r.addProperty("id", nextRecordId++);
            r.addProperty("partner", u.mobile);
            r.addProperty("productId", c.integer("productId", 0));
            r.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            r.addProperty("secStatus", 0);
            gtRecords.add(r);
        }
        keepAll(c, r, GT_NOT_STORED);
        r.addProperty("status", 0);
        JsonObject o = new JsonObject();
        o.addProperty("merchantId", r.get("id").getAsInt());
        return Reply.ok(o);
    }

    /** Step two: the settlement account (a private one with its card; someone else's with their ID card). */
    private Reply gtSaveSettlement(Call c, ServerState.User u) {
        JsonObject r = gtEditable(c, u);
        if (r == null) {
            return Reply.fail("请先保存商户基本信息");
        }
        List<String> required = new ArrayList<>(java.util.Arrays.asList("settleActName", "settleActNo", "bankNo", "bankName"));
        if (c.integer("settleType", 0) == 1) {
            required.addAll(java.util.Arrays.asList("settleActNamePub", "settleActNoPub", "bankNoPub", "bankNamePub"));
            if (c.integer("isSelfSettle", 1) == 0) {
                required.addAll(java.util.Arrays.asList("settleIdCard", "settleIdCardStart", "settleIdCardEnd"));
            }
        }
        if (missing(c, required.toArray(new String[0]))) {
            return Reply.fail("您还有信息未填完");
        }
        keepAll(c, r, GT_NOT_STORED);
        return Reply.ok(null);
    }

    /** Step three (company and business types): the business licence. */
    private Reply gtSaveLicense(Call c, ServerState.User u) {
        JsonObject r = gtEditable(c, u);
        if (r == null || !r.has("settleActNo")) {
            return Reply.fail("请先完善商户结算信息");
        }
        if (missing(c, "licenseNo", "licenseName", "licenseAddress", "licenseStart", "licenseEnd")) {
            return Reply.fail("您还有信息未填完");
        }
        keepAll(c, r, GT_NOT_STORED);
        return Reply.ok(null);
    }

    /** The merchant's identification number, given the first time it is asked for. */
    private Reply gtMerchantSn(Call c, ServerState.User u) {
        JsonObject r = gtRecordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        if (text(r, "sn").isEmpty()) {
            r.addProperty("sn", String.format(java.util.Locale.ROOT, "GT%03d%08d", r.get("productId").getAsInt(), r.get("id").getAsInt()));
        }
        JsonObject o = new JsonObject();
        o.addProperty("sn", r.get("sn").getAsString());
        return Reply.ok(o);
    }

    private Reply gtSignStatus(Call c, ServerState.User u) {
        JsonObject r = gtRecordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("signStatus", r.has("signStatus") ? r.get("signStatus").getAsInt() : 0);
        return Reply.ok(o);
    }

    /** Sends the agreement to the merchant's phone: the signing stand-in signs it at once. */
    private Reply gtSendSign(Call c, ServerState.User u) {
        JsonObject r = gtRecordOf(u, c.integer("merchantId", 0));
        if (r == null || !r.has("settleActNo")) {
            return Reply.fail("请先完善商户信息");
        }
        r.addProperty("signStatus", 1);
        return Reply.ok(null);
    }

    /** Last step: with the pictures its type needs and the agreement signed, the record goes to review (1). */
    private Reply gtSubmit(Call c, ServerState.User u) {
        JsonObject r = gtEditable(c, u);
        if (r == null || !r.has("settleActNo")) {
            return Reply.fail("请先完善商户信息");
        }
        int type = r.get("type").getAsInt();
        List<String> pictures = new ArrayList<>(java.util.Arrays.asList("settleCardImg11"));
        if (type != 5) {
            pictures.addAll(java.util.Arrays.asList("placeImg7", "doorImg6", "checkOutImg8"));
        }
        if (type == 1 || type == 3) {
            if (!r.has("licenseNo")) {
                return Reply.fail("请先完善营业执照信息");
            }
            pictures.add("licenseImg1");
            boolean privateSettle = r.has("settleType") && r.get("settleType").getAsInt() == 1;
            boolean self = !r.has("isSelfSettle") || r.get("isSelfSettle").getAsInt() == 1;
            if (!privateSettle) {
                pictures.add("licenseActImg12");
            } else if (!self) {
                pictures.addAll(java.util.Arrays.asList("authSettleImg16", "settleIdCardFront9", "settleIdCardBack10"));
            }
        }
        for (String p : pictures) {
            if (text(r, p).isEmpty()) {
                return Reply.fail("您还有信息未上传");
            }
        }
        if (!r.has("signStatus") || r.get("signStatus").getAsInt() != 1) {
            return Reply.fail("请先发送电子协议");
        }
        r.addProperty("status", 1);
        return Reply.ok(null);
    }

    /**
     * What a passed merchant can still apply for: more terminals up to the business's maximum, and
     * (for a 小微 merchant) the upgrade with its names and shop pictures. Flags as the upgrade screen
     * reads them: 0 not offered, 1 offered but the maximum is reached, 2 chosen in the refused
     * application (kept), any other value (3) free to choose.
     */
    private Reply gtUpgradeInfo(Call c, ServerState.User u) {
        JsonObject r = gtRecordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        if (r.get("status").getAsInt() != 3) {
            return Reply.fail("商户审核通过后才能升级");
        }
        int max = data.getAsJsonObject("gtUpgrade").get("maxTrmNum").getAsInt();
        int trm = r.has("trmNum") ? r.get("trmNum").getAsInt() : 1;
        boolean refused = r.get("secStatus").getAsInt() == 3;
        JsonObject o = new JsonObject();
        o.addProperty("maxTrmNum", max);
        o.addProperty("trmNum", trm);
        o.addProperty("selTrmNumFlag", refused && r.has("upgradeTrmNum") ? 2 : trm >= max ? 1 : 3);
        o.addProperty("selTypeFlag", refused && r.has("upgradeType") ? 2 : r.get("type").getAsInt() == 0 ? 3 : 0);
        for (String k : new String[]{"name", "storeName", "placeImg7", "doorImg6", "checkOutImg8", "secReason"}) {
            o.addProperty(k, text(r, k));
        }
        o.addProperty("secStatus", r.get("secStatus").getAsInt());
        return Reply.ok(o);
    }

    /** The upgrade application: it waits for review (secStatus 2), which the answer's expandData says. */
    private Reply gtUpgrade(Call c, ServerState.User u) {
        JsonObject r = gtRecordOf(u, c.integer("merchantId", 0));
        if (r == null || r.get("status").getAsInt() != 3) {
            return Reply.fail("商户审核通过后才能升级");
        }
        boolean more = c.integer("selTrmNumFlag", 0) == 1;
        boolean upgrade = c.integer("selTypeFlag", 0) == 1;
        if (!more && !upgrade) {
            return Reply.fail("请选择升级内容");
        }
        int max = data.getAsJsonObject("gtUpgrade").get("maxTrmNum").getAsInt();
        int trm = r.has("trmNum") ? r.get("trmNum").getAsInt() : 1;
        if (more && (c.integer("trmNum", 0) <= trm || c.integer("trmNum", 0) > max)) {
            return Reply.fail("申请终端数须在" + (trm + 1) + "到" + max + "台之间");
        }
        if (upgrade) {
            if (missing(c, "name", "storeName", "placeImg7", "doorImg6", "checkOutImg8")) {
                return Reply.fail("您还有信息未填完");
            }
        }
        r.remove("upgradeTrmNum");
        r.remove("upgradeType");
        if (more) {
            r.addProperty("upgradeTrmNum", c.integer("trmNum", 0));
        }
        if (upgrade) {
            JsonObject sent = new JsonObject();
            for (String k : new String[]{"name", "storeName", "placeImg7", "doorImg6", "checkOutImg8"}) {
                sent.addProperty(k, c.str(k));
            }
            r.add("upgradeType", sent);
        }
        r.addProperty("secStatus", 2);
        JsonObject expand = new JsonObject();
        expand.addProperty("secStatus", 2);
        return Reply.ok(null, expand);
    }

    private static JsonObject gtRow(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("partner");
        o.addProperty("merchantId", r.get("id").getAsInt());
        o.addProperty("merchantName", text(r, "name"));
        return o;
    }

    /** status: absent = all, else that status; keyword in the merchant's name, the legal person or the phone. Newest first. */
    private Reply gtList(Call c, ServerState.User u) {
        String keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (int i = gtRecords.size() - 1; i >= 0; i--) {
            JsonObject r = gtRecords.get(i);
            if (!r.get("partner").getAsString().equals(u.mobile) || !sameProduct(c, r)) {
                continue;
            }
            if (c.has("status") && r.get("status").getAsInt() != c.integer("status", -1)) {
                continue;
            }
            if (!keyword.isEmpty() && !(text(r, "name") + " " + text(r, "realname") + " " + text(r, "mobile")).contains(keyword)) {
                continue;
            }
            found.add(gtRow(r));
        }
        return Reply.ok(ServerState.page(found, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    private Reply gtDetail(Call c, ServerState.User u) {
        JsonObject r = gtRecordOf(u, c.integer("merchantId", 0));
        return r == null ? Reply.fail("商户不存在") : Reply.ok(gtRow(r));
    }

    /** Only a draft that has no identification number yet can be deleted (the list shows the delete icon for those). */
    private Reply gtDelete(Call c, ServerState.User u) {
        JsonObject r = gtRecordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        if (r.get("status").getAsInt() != 0 || !text(r, "sn").isEmpty()) {
            return Reply.fail("该商户不能删除");
        }
        gtRecords.remove(r);
        return Reply.ok(null);
    }

    /**
     * New merchants of one day (type 0, day yyyy-MM-dd) or month (type 1, yyyy-MM) by product, from the
     * trades of the partner (partnerId) or of the partner asking; the team's figures are the partner's own.
     */
    private Reply neoMerchantsByProduct(Call c, ServerState.User u) {
        ServerState.User who = c.has("partnerId") ? c.state.userById(c.integer("partnerId", 0)) : u;
        if (who == null) {
            return Reply.fail("伙伴不存在");
        }
        java.util.Map<Integer, Integer> byProduct = new java.util.TreeMap<>();
        for (JsonObject t : HomeHandler.select(HomeHandler.trades(who), c.str("day"), 0)) {
            if (c.integer("type", 1) == 1 || t.get("date").getAsString().equals(c.str("day"))) {
                byProduct.merge(t.get("productId").getAsInt(), t.has("neoMerchantNum") ? t.get("neoMerchantNum").getAsInt() : 0, Integer::sum);
            }
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<Integer, Integer> e : byProduct.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("productId", e.getKey());
            o.addProperty("productName", productName(c, e.getKey()));
            o.addProperty("neoMerchantNum", e.getValue());
            o.addProperty("teamNeoMerchantNum", e.getValue());
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** A product's name from the product lines of data.json. */
    private static String productName(Call c, int productId) {
        for (JsonElement line : c.state.array("productGroups")) {
            for (JsonElement g : line.getAsJsonArray()) {
                for (JsonElement p : g.getAsJsonObject().getAsJsonArray("products")) {
                    if (p.getAsJsonObject().get("productId").getAsInt() == productId) {
                        return p.getAsJsonObject().get("productName").getAsString();
                    }
                }
            }
        }
        return "";
    }

    /** The banks' card discounts shown (isShow 1) in their order, by part of the bank's name or the offer, a page at a time. */
    private Reply bankDiscounts(Call c) {
        String keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("bankDiscounts")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("isShow").getAsInt() == 1 && (keyword.isEmpty()
                    || d.get("activityBankName").getAsString().contains(keyword) || d.get("content").getAsString().contains(keyword))) {
                found.add(d);
            }
        }
        found.sort(Comparator.comparingInt(d -> d.get("sort").getAsInt()));
        return Reply.ok(ServerState.page(found, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    private Reply bankDiscount(Call c) {
        for (JsonElement e : data.getAsJsonArray("bankDiscounts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == c.integer("id", -1)) {
                return Reply.ok(e);
            }
        }
        return Reply.fail("优惠活动不存在");
    }

    /** A merchant's trade amount by day (type 0: the last seven days) or month (1: the last six), from the data file. */
    private Reply merchantEveryData(Call c, ServerState.User u) {
        JsonObject m = merchantOf(u, c.integer("merchantId", -1));
        if (m == null) {
            return Reply.fail("商户不存在");
        }
        JsonObject all = data.getAsJsonObject("merchantEveryData");
        String id = String.valueOf(m.get("id").getAsInt());
        if (all == null || !all.has(id)) {
            return Reply.ok(new JsonArray());
        }
        return Reply.ok(all.getAsJsonObject(id).getAsJsonArray(c.integer("type", 0) == 1 ? "months" : "days"));
    }

    private static String blur(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /**
     * type: 0 this month's amount, 1 last month's, 2 total, 3 open time; sortType 0 descending,
     * 1 ascending. screen: opened within 0 = any, 1/2/3 = 30/60/90 days. reachStatus: reach flag.
     */
    private Reply merchantList(Call c, ServerState.User u) {
        int productId = c.integer("productId", -1);
        String keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : merchants) {
            if (!m.get("partner").getAsString().equals(u.mobile)) {
                continue;
            }
            if (productId > 0 && m.get("productId").getAsInt() != productId) {
                continue;
            }
            if (!keyword.isEmpty() && !"empty".equals(keyword) && !m.get("merchantName").getAsString().contains(keyword)
                    && !m.get("realname").getAsString().contains(keyword) && !m.get("mobile").getAsString().contains(keyword)) {
                continue;
            }
            if (c.has("reachStatus") && m.get("reach").getAsInt() != c.integer("reachStatus", 0)) {
                continue;
            }
            int screen = c.integer("screen", 0);
            if (screen > 0 && java.time.LocalDate.parse(m.get("createTime").getAsString().substring(0, 10))
                    .isBefore(java.time.LocalDate.now().minusDays(30L * screen))) {
                continue;
            }
            found.add(m);
        }
        String[] keys = {"currentMonthTotalAmount", "beforeMonthTotalAmount", "totalAmount", "createTime"};
        int type = c.integer("type", 0);
        String key = keys[type >= 0 && type < keys.length ? type : 0];
        Comparator<JsonObject> order = key.equals("createTime")
                ? Comparator.comparing(m -> m.get(key).getAsString())
                : Comparator.comparingDouble(m -> m.get(key).getAsDouble());
        found.sort(c.integer("sortType", 0) == 1 ? order : order.reversed());
        JsonArray page = new JsonArray();
        int reached = 0;
        for (JsonObject m : found) {
            reached += m.get("reach").getAsInt();
        }
        for (JsonObject m : ServerState.page(found, c)) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "merchantName", "sn", "realname", "createTime", "currentMonthTotalAmount",
                    "beforeMonthTotalAmount", "totalAmount", "productId", "productIcon"}) {
                row.add(k, m.get(k));
            }
            row.addProperty("mobile", m.get("mobile").getAsString());
            row.addProperty("mobileBlur", blur(m.get("mobile").getAsString()));
            page.add(row);
        }
        JsonObject expand = new JsonObject();
        expand.addProperty("merchantNum", found.size());
        expand.addProperty("reachTxt", "已达标" + reached + "户");
        return Reply.ok(page, expand);
    }

    private Reply merchantData(Call c, ServerState.User u) {
        JsonObject m = merchantOf(u, c.integer("merchantId", -1));
        if (m == null) {
            return Reply.fail("商户不存在");
        }
        JsonObject init = new JsonObject();
        init.addProperty("merchantId", m.get("id").getAsInt());
        init.addProperty("name", m.get("merchantName").getAsString());
        init.addProperty("realname", m.get("realname").getAsString());
        init.addProperty("mobile", m.get("mobile").getAsString());
        init.addProperty("merchantStatus", 1);
        init.addProperty("merchantCreateTime", m.get("createTime").getAsString());
        for (String k : new String[]{"currentMonthTotalAmount", "t0Amount", "t1Amount", "t0Num", "totalNum"}) {
            init.add(k, m.get(k));
        }
        init.addProperty("otherAmount", 0);
        init.addProperty("discountAmount", 0);
        init.addProperty("notSameNameMerchantMoveFlag", 0);
        JsonObject transfer = new JsonObject();
        for (JsonObject mv : moves) {
            if (mv.get("merchantId").getAsInt() == m.get("id").getAsInt()) {
                transfer.add("moveInfo", moveInfo(mv, m));
            }
        }
        if (!transfer.has("moveInfo") && m.has("partnerAccount")) {
            transfer.add("moveInfo", partnerMoveInfo(m, u));
        }
        return Reply.ok(init, transfer);
    }

    /**
     * A merchant that has its own partner account (the same person, from the data file) and no
     * pending move: it can be moved to that account when the account is this partner's direct one.
     */
    private JsonObject partnerMoveInfo(JsonObject m, ServerState.User u) {
        JsonObject p = m.getAsJsonObject("partnerAccount");
        JsonObject info = new JsonObject();
        info.addProperty("merchantId", m.get("id").getAsInt());
        info.addProperty("merchantName", m.get("merchantName").getAsString());
        info.addProperty("merchantMobile", blur(m.get("mobile").getAsString()));
        info.addProperty("merchantSn", m.get("sn").getAsString());
        info.addProperty("merchantPartnerId", p.get("partnerId").getAsInt());
        info.addProperty("newPartnerName", p.get("name").getAsString());
        info.addProperty("newPartnerMobile", blur(p.get("mobile").getAsString()));
        info.addProperty("newPartnerReferKey", p.get("referKey").getAsString());
        info.addProperty("isHaveIncome", 0);
        info.addProperty("isRefer", p.get("referrer").getAsString().equals(u.mobile) ? 1 : 0);
        return info;
    }

    private JsonObject moveInfo(JsonObject mv, JsonObject m) {
        JsonObject info = new JsonObject();
        info.addProperty("merchantId", m.get("id").getAsInt());
        info.addProperty("merchantMoveId", mv.get("merchantMoveId").getAsInt());
        info.addProperty("merchantName", m.get("merchantName").getAsString());
        info.addProperty("merchantMobile", blur(m.get("mobile").getAsString()));
        info.addProperty("merchantSn", m.get("sn").getAsString());
        info.addProperty("merchantPartnerId", m.get("id").getAsInt());
        info.addProperty("newPartnerName", mv.get("newPartnerName").getAsString());
        info.addProperty("newPartnerMobile", blur(mv.get("newPartnerMobile").getAsString()));
        info.addProperty("newPartnerReferKey", mv.get("newPartnerReferKey").getAsString());
        info.addProperty("isHaveIncome", 0);
        info.addProperty("isRefer", 0);
        return info;
    }

    private Reply machines(Call c, ServerState.User u) {
        JsonObject m = merchantOf(u, c.integer("merchantId", -1));
        if (m == null) {
            return Reply.fail("商户不存在");
        }
        return Reply.ok(m.getAsJsonArray("machines"));
    }

    /** Moves a merchant (merchantId) to the logged-in partner; "pre" only checks that it can. */
    private Reply confirmMove(Call c, ServerState.User u, boolean done) {
        int merchantId = c.integer("merchantId", -1);
        for (JsonObject mv : new ArrayList<>(moves)) {
            if (mv.get("merchantId").getAsInt() == merchantId) {
                if (!mv.get("toPartnerMobile").getAsString().equals(u.mobile)) {
                    return Reply.fail("该商户不可转移给您");
                }
                if (done) {
                    moves.remove(mv);
                    for (JsonObject m : merchants) {
                        if (m.get("id").getAsInt() == merchantId) {
                            m.addProperty("partner", u.mobile);
                        }
                    }
                }
                return Reply.ok(null);
            }
        }
        // no pending move: the partner moves the merchant to its own partner account (a direct partner of theirs)
        JsonObject m = merchantOf(u, merchantId);
        if (done && m != null && m.has("partnerAccount")) {
            JsonObject p = m.getAsJsonObject("partnerAccount");
            if (p.get("partnerId").getAsInt() != c.integer("merchantPartnerId", -1) || !p.get("referrer").getAsString().equals(u.mobile)) {
                return Reply.fail("商户不是您的直属合伙人");
            }
            m.addProperty("partner", p.get("mobile").getAsString());
            return Reply.ok(null);
        }
        return Reply.fail("没有待转移的商户");
    }

    private Reply cancelMove(Call c, ServerState.User u) {
        int moveId = c.integer("merchantMoveId", -1);
        boolean removed = moves.removeIf(mv -> mv.get("merchantMoveId").getAsInt() == moveId
                && mv.get("merchantId").getAsInt() == c.integer("merchantId", -1));
        return removed ? Reply.ok(null) : Reply.fail("转移记录不存在");
    }

    // ---- onboarding on the HF channel (hf/...): basics (auth_one), settlement with the
    // merchant's SMS code (auth_save, to review), pictures, the records (list, detail, delete),
    // machines bound to an approved merchant, branch banks; and the Payment channel's form
    // (hk/merchant/auth_one, auth_save: approved at once), which shares the plain channel's records

    /** HF drafts and records (fields "partner", "productId"; status 0 draft, 1 review, 2 refused, 3 approved). */
    private final List<JsonObject> hfRecords = new ArrayList<>();
    /** The partners' HF machines not bound yet (fields "partner", "productId", "sn", "expireTime"). */
    private final List<JsonObject> hfMachines = new ArrayList<>();

    private static final List<String> HF_NOT_STORED = java.util.Arrays.asList("token", "sign", "timestamp", "clientVersion", "merchantId", "vcode", "productId", "base64Str");

    private void installHf(ApiServer s) {
        copyInto(hfRecords, "hfRecords");
        copyInto(hfMachines, "hfMachines");
        s.register("hf/merchant/count_pend", c -> AccountHandler.withUser(c, u -> hfCountDrafts(c, u)));
        s.register("hf/merchant/auth_one", c -> AccountHandler.withUser(c, u -> hfSaveBasic(c, u)));
        s.register("hf/merchant/auth_save", c -> AccountHandler.withUser(c, u -> hfSaveSettlement(c, u)));
        s.register("hf/merchant/details", c -> AccountHandler.withUser(c, u -> hfDetail(c, u)));
        s.register("hf/merchant/list", c -> AccountHandler.withUser(c, u -> hfList(c, u)));
        s.register("hf/merchant/delete", c -> AccountHandler.withUser(c, u -> hfDelete(c, u)));
        s.register("hf/common/upload_img", c -> AccountHandler.withUser(c, u -> hfUpload(c)));
        s.register("hf/common/branch_list", c -> AccountHandler.withUser(c, u -> hfBranches(c)));
        s.register("hf/machine/bind_list", c -> AccountHandler.withUser(c, u -> hfMachineList(c, u)));
        s.register("hf/machine/bind", c -> AccountHandler.withUser(c, u -> hfBind(c, u)));
        s.register("hk/merchant/auth_one", c -> AccountHandler.withUser(c, u -> hkSaveBasic(c, u)));
        s.register("hk/merchant/auth_save", c -> AccountHandler.withUser(c, u -> hkSaveSettlement(c, u)));
        s.register("upload_base64", c -> base64Upload(c));
        copyInto(hkMachines, "hkMachines");
        s.register("hk/machine/bind_list", c -> AccountHandler.withUser(c, u -> hkMachineList(c, u)));
        s.register("hk/machine/bind", c -> AccountHandler.withUser(c, u -> hkBind(c, u)));
    }

    private JsonObject hfRecordOf(ServerState.User u, int id) {
        return recordIn(hfRecords, u, id);
    }

    private Reply hfCountDrafts(Call c, ServerState.User u) {
        return Reply.ok(drafts(hfRecords, c, u, r -> true));
    }

    /** Step one: a new draft, or the draft/refused record that merchantId names (it becomes a draft again). */
    private Reply hfSaveBasic(Call c, ServerState.User u) {
        if (missing(c, "merchantName", "provCode", "cityCode", "mcc", "realname", "idCard", "idCardStart",
                "idCardEnd", "idCardPic0Url", "idCardPic1Url", "idCardPic2Url")) {
            return Reply.fail("您还有信息未填完");
        }
        if (!c.str("idCard").matches("\\d{17}[\\dXx]")) {
            return Reply.fail("身份证号格式不正确");
        }
        JsonObject r;
        if (c.has("merchantId") && c.integer("merchantId", -1) > 0) {
            r = hfRecordOf(u, c.integer("merchantId", 0));
            if (notChangeable(r) != null) {
                return Reply.fail(notChangeable(r));
            }
        } else {
            r = new JsonObject();
            r.addProperty("id", nextRecordId++);
            r.addProperty("partner", u.mobile);
            r.addProperty("productId", c.integer("productId", 0));
            r.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            r.addProperty("type", 0);
            r.addProperty("machineSn", "");
            hfRecords.add(r);
        }
        keepAll(c, r, HF_NOT_STORED);
        r.addProperty("status", 0);
        JsonObject id = new JsonObject();
        id.addProperty("merchantId", r.get("id").getAsInt());
        return Reply.ok(id);
    }

    /** Step two: the settlement account with the code sent to the merchant's phone; the record goes to review. */
    private Reply hfSaveSettlement(Call c, ServerState.User u) {
        JsonObject r = hfRecordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("请先保存商户基本信息");
        }
        if (missing(c, "bankName", "bankCode", "branchName", "branchCode", "cardNo", "settlementName",
                "settlementPicUrl", "mobile")) {
            return Reply.fail("您还有信息未填完");
        }
        if (!c.state.useCode(c.str("mobile"), c.str("vcode"))) {
            return Reply.fail("验证码错误");
        }
        keepAll(c, r, HF_NOT_STORED);
        r.addProperty("status", 1);
        return Reply.ok(null);
    }

    private static JsonObject hfRow(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("partner");
        o.addProperty("merchantId", r.get("id").getAsInt());
        o.addProperty("machineSns", r.has("machineSn") ? r.get("machineSn").getAsString() : "");
        o.addProperty("showName", r.has("merchantName") ? r.get("merchantName").getAsString() : "");
        return o;
    }

    private Reply hfDetail(Call c, ServerState.User u) {
        JsonObject r = hfRecordOf(u, c.integer("merchantId", 0));
        return r == null ? Reply.fail("商户不存在") : Reply.ok(hfRow(r));
    }

    /** status: absent = all, else that status; keyword in the merchant's name, the legal person or the phone. Newest first. */
    private Reply hfList(Call c, ServerState.User u) {
        String keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (int i = hfRecords.size() - 1; i >= 0; i--) {
            JsonObject r = hfRecords.get(i);
            if (!r.get("partner").getAsString().equals(u.mobile) || !sameProduct(c, r)) {
                continue;
            }
            if (c.has("status") && c.integer("status", -1) >= 0 && r.get("status").getAsInt() != c.integer("status", -1)) {
                continue;
            }
            String text = (r.has("merchantName") ? r.get("merchantName").getAsString() : "") + " "
                    + (r.has("realname") ? r.get("realname").getAsString() : "") + " "
                    + (r.has("mobile") ? r.get("mobile").getAsString() : "");
            if (!keyword.isEmpty() && !text.contains(keyword)) {
                continue;
            }
            found.add(hfRow(r));
        }
        return Reply.ok(ServerState.page(found, c));
    }

    /** A record in review or approved cannot be deleted. */
    private Reply hfDelete(Call c, ServerState.User u) {
        JsonObject r = hfRecordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        if (r.get("status").getAsInt() == 1 || r.get("status").getAsInt() == 3) {
            return Reply.fail("该商户不能删除");
        }
        hfRecords.remove(r);
        return Reply.ok(null);
    }

    /** A picture of the HF form, kept by the storage replacement. */
    private Reply hfUpload(Call c) {
        if (!c.has("base64Str")) {
            return Reply.fail("请选择图片");
        }
        String name = "merchant-hf-" + c.integer("productId", 0) + "-" + (stored.size() + 1) + ".jpg";
        stored.add(name);
        JsonObject o = new JsonObject();
        o.addProperty("imgId", name);
        o.addProperty("imgUrl", keepPicture(c, "base64Str", name));
        return Reply.ok(o);
    }

    /** Branches of a bank in a city (the data file's), optionally by part of the name. */
    private Reply hfBranches(Call c) {
        JsonArray out = new JsonArray();
        if (!data.has("hfBranches")) {
            return Reply.ok(out);
        }
        for (JsonElement e : data.getAsJsonArray("hfBranches")) {
            JsonObject b = e.getAsJsonObject();
            if (c.has("bankCode") && !b.get("bankCode").getAsString().equals(c.str("bankCode"))) {
                continue;
            }
            if (c.has("bankCityCode") && !b.get("bankCityCode").getAsString().equals(c.str("bankCityCode"))) {
                continue;
            }
            if (c.has("branchName") && !b.get("branchName").getAsString().contains(c.str("branchName"))) {
                continue;
            }
            out.add(b.deepCopy());
        }
        return Reply.ok(out);
    }

    /** The partner's machines of the product that no merchant holds yet, by part of the serial. */
    private Reply hfMachineList(Call c, ServerState.User u) {
        return freeMachines(c, hfMachines, m -> m.get("partner").getAsString().equals(u.mobile) && sameProduct(c, m));
    }

    /** Binds one of the partner's free machines to an approved merchant that has none. */
    private Reply hfBind(Call c, ServerState.User u) {
        JsonObject r = hfRecordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        if (r.get("status").getAsInt() != 3) {
            return Reply.fail("商户未审核通过，不能绑定机具");
        }
        if (r.has("machineSn") && !r.get("machineSn").getAsString().isEmpty()) {
            return Reply.fail("该商户已绑定机具");
        }
        for (JsonObject m : hfMachines) {
            if (m.get("partner").getAsString().equals(u.mobile) && m.get("sn").getAsString().equals(c.str("machineSn"))) {
                hfMachines.remove(m);
                r.addProperty("machineSn", c.str("machineSn"));
                return Reply.ok(null);
            }
        }
        return Reply.fail("机具不存在或已绑定");
    }

    /** Payment channel, step one: a new record (or the one merchantId names, while not approved); answers its id. */
    private Reply hkSaveBasic(Call c, ServerState.User u) {
        if (missing(c, "merchantName", "idCard", "idCardEnd", "provCode", "address", "mcc", "idCardPic0", "idCardPic1", "idCardPic2", "machineSn")) {
            return Reply.fail("您还有信息未填完");
        }
        if (!c.str("idCard").matches("\\d{17}[\\dXx]")) {
            return Reply.fail("身份证号格式不正确");
        }
        JsonObject r;
        if (c.has("merchantId") && c.integer("merchantId", -1) > 0) {
            r = recordOf(u, c.integer("merchantId", 0));
            if (r == null) {
                return Reply.fail("商户不存在");
            }
            if (r.get("status").getAsInt() == 3) {
                return Reply.fail("该商户已审核通过，不能修改");
            }
        } else {
            r = new JsonObject();
            r.addProperty("id", nextRecordId++);
            r.addProperty("partner", u.mobile);
            r.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            records.add(r);
        }
        keep(c, r);
        r.addProperty("realname", c.str("merchantName"));
        r.addProperty("status", 0);
        // the machine chosen on the form is the merchant's from now on
        hkMachines.removeIf(m -> m.get("sn").getAsString().equals(c.str("machineSn")));
        return Reply.ok(r.get("id").getAsInt());
    }

    /** Payment channel, step two: the bank card with the code sent to the merchant's phone; approved at once. */
    private Reply hkSaveSettlement(Call c, ServerState.User u) {
        JsonObject r = recordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("请先保存商户基本信息");
        }
        if (missing(c, "cardNo", "bankName", "bankProCode", "mobile")) {
            return Reply.fail("您还有信息未填完");
        }
        if (!c.state.useCode(c.str("mobile"), c.str("vcode"))) {
            return Reply.fail("验证码错误");
        }
        keep(c, r);
        r.addProperty("status", 3);
        return Reply.ok(null);
    }

    /** The partners' machines of the plain/Payment channel that no merchant holds yet. */
    private final List<JsonObject> hkMachines = new ArrayList<>();

    /** The partner's free machines by part of the serial (the merchant filter only names who asks). */
    private Reply hkMachineList(Call c, ServerState.User u) {
        return freeMachines(c, hkMachines, m -> m.get("partner").getAsString().equals(u.mobile));
    }

    /** Binds one of the partner's free machines to one of the partner's merchants that has none. */
    private Reply hkBind(Call c, ServerState.User u) {
        JsonObject r = recordOf(u, c.integer("merchantId", 0));
        if (r == null) {
            return Reply.fail("商户不存在");
        }
        if (r.has("machineSns") && !r.get("machineSns").getAsString().isEmpty()) {
            return Reply.fail("该商户已绑定机具");
        }
        for (JsonObject m : hkMachines) {
            if (m.get("partner").getAsString().equals(u.mobile) && m.get("sn").getAsString().equals(c.str("machineSn"))) {
                hkMachines.remove(m);
                r.addProperty("machineSns", c.str("machineSn"));
                return Reply.ok(null);
            }
        }
        return Reply.fail("机具不存在或已绑定");
    }

    /** A picture sent as base64 text (IMAGE upload host, which the app signs but sends no token): kept by the storage replacement, its address answered. */
    private Reply base64Upload(Call c) {
        if (!c.has("content")) {
            return Reply.fail("请选择图片");
        }
        String name = "merchant-upload-" + (stored.size() + 1) + ".jpg";
        stored.add(name);
        return uploaded(Reply.ok(null), keepPicture(c, "content", name));
    }
}
