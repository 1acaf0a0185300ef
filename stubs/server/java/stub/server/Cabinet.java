/*
 * Stand-in for the warehouse backend the app talks to; not the real server.
 * The smart cabinet (智能仓) side: boxes, door, shelving up/down, stock checks and their sales orders, goods standards.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import stub.server.Store.Box;
import stub.server.Store.CheckOrder;
import stub.server.Store.Goods;
import stub.server.Store.Tag;

final class Cabinet {
    /** Days in a box after which a tag counts as unsold stock (滞销). */
    static final int UNSALABLE_DAYS = 90;
    /** How long a cabinet's lock takes to answer an open door. */
    static final long LOCK_DELAY_MS = 500;
    private static final String[] HEADER_ID = {"ggcIntelligentCheckOrderHeaderId", "id", "headerId"};

    private final Store st;
    private final BiConsumer<String, String> publish;

    Cabinet(Store st, BiConsumer<String, String> publish) {
        this.st = st;
        this.publish = publish;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** A box the user may reach. */
    private Box box(Call c, String devSn) {
        Box b = st.boxBySn(devSn);
        if (b == null) {
            throw new Reply.Fail("设备不存在：" + devSn);
        }
        if (!c.mayUse(b.wareHouseId)) {
            throw new Reply.Fail("无权操作该设备");
        }
        return b;
    }

    /** A box the user may reach and that is in service. */
    private Box usableBox(Call c, String devSn) {
        Box b = box(c, devSn);
        if (!"1".equals(b.status) || !"1".equals(b.containerStatus)) {
            throw new Reply.Fail(b.name + "已停用");
        }
        return b;
    }

    Object openTerminal(Call c) {
        String sn = c.devSn();
        if (sn.isEmpty()) {
            for (String v : c.form.values()) {
                if (st.boxBySn(v.replaceAll(":\\d+$", "")) != null) {
                    sn = v.replaceAll(":\\d+$", "");
                }
            }
        }
        if (sn.isEmpty()) {
            throw new Reply.Fail("缺少参数devSn");
        }
        Box b = usableBox(c, sn);
        // the lock answers a moment after the door is asked to open, as a cabinet's does when online
        String topic = StubServer.TOPIC_ROOT + "/app/" + b.devSN + "/" + c.user.id;
        if (!b.offline) {
            CompletableFuture.delayedExecutor(LOCK_DELAY_MS, TimeUnit.MILLISECONDS)
                    .execute(() -> publish.accept(topic, "{\"type\":\"lock\",\"status\":\"1\"}"));
        }
        return map("devSN", b.devSN);
    }

    Object boxListInfo(Call c) {
        String kw = c.s("keyWords");
        String znhgType = c.s("znhgType");
        List<Box> hits = new ArrayList<>();
        for (Box b : st.boxes) {
            if (c.mayUse(b.wareHouseId) && (znhgType.isEmpty() || znhgType.equals(b.znhgType))
                    && Call.matches(kw, st.customerName(b), b.name, b.electricalName, b.devSN, b.code)) {
                hits.add(b);
            }
        }
        hits.sort(Comparator.comparing(b -> !b.devSN.equals(kw)));
        long used = hits.stream().filter(b -> "1".equals(b.status)).count();
        long offline = hits.stream().filter(b -> "1".equals(b.status) && b.offline).count();
        List<Object> rows = new ArrayList<>();
        for (Box b : Call.page(hits, c.pageNo(), c.pageSize())) {
            rows.add(map("containerId", str(b.containerId), "devSN", b.devSN, "code", b.code, "number", b.code,
                    "name", b.name, "electricalName", b.electricalName, "status", b.status,
                    "statusName", "1".equals(b.status) ? "启用" : "停用", "containerStatus", b.containerStatus,
                    "customerPartyName", st.customerName(b), "customerPartyCode", st.customerCode(b),
                    "createTime", b.createTime));
        }
        return map("curPageNo", c.pageNo(), "totalPages", Call.totalPages(hits.size(), c.pageSize()),
                "allCount", str(hits.size()), "allUsed", str(used), "allNotUsed", str(hits.size() - used),
                "allUsedOnline", str(used - offline), "allUsedNotOnline", str(offline), "allUsedNotOnlineCustomer", "0",
                "list", rows, "regionList", new ArrayList<>());
    }

    /** How the cabinet screen sees one scanned code. */
    private static final class Seen {
        String rf, group, msg = "", allow = "1", goodsId = "", statusStr = "";
        Tag tag;
        boolean down, noStandard;
    }

    private List<Seen> classify(Box b, List<String> codes) {
        List<Seen> out = new ArrayList<>();
        for (String code : codes) {
            Seen s = new Seen();
            s.rf = code;
            s.tag = st.tag(code);
            out.add(s);
            if (s.tag == null) {
                s.group = "未知标签";
                s.msg = "标签不存在";
                s.allow = "0";
                continue;
            }
            Goods g = st.goods(s.tag.goodsId);
            s.group = st.standardName(g);
            s.goodsId = str(g.goodsId);
            s.statusStr = Store.stateName(s.tag.state);
            if (Store.IN_BOX.equals(s.tag.state) && Objects.equals(s.tag.containerId, b.containerId)) {
                s.down = true;
            } else if (st.standard(b.containerId, g.goodsId) == null) {
                s.noStandard = true;
                s.msg = "该商品未设置配货标准";
                s.allow = "0";
            } else if (Store.REPL_TRANSIT.equals(s.tag.state) && Objects.equals(s.tag.containerId, b.containerId)) {
                s.msg = "";
            } else if (Store.IN_STOCK.equals(s.tag.state) && Objects.equals(s.tag.wareHouseId, b.wareHouseId)) {
                s.msg = "该标签不在补货单中";
            } else {
                s.msg = "标签状态为" + s.statusStr + "，不可上架";
                s.allow = "0";
            }
        }
        return out;
    }

    Object showGoods(Call c) {
        Box b = usableBox(c, c.devSn());
        List<Seen> seen = classify(b, c.codes("rfCodes", "rf_codes", "codes", "bindStr"));
        Map<String, List<Object>> up = new LinkedHashMap<>();
        Map<String, List<Object>> down = new LinkedHashMap<>();
        for (Seen s : seen) {
            (s.down ? down : up).computeIfAbsent(s.group, k -> new ArrayList<>()).add(map("rf", s.rf, "msg", s.msg,
                    "allow", s.allow, "otherAllotOrderDetailFlag", s.noStandard, "goodsId", s.goodsId,
                    "containerId", str(b.containerId), "statusStr", s.statusStr));
        }
        return map("upGoods", groups(up), "downGoods", groups(down));
    }

    private static List<Object> groups(Map<String, List<Object>> byName) {
        List<Object> out = new ArrayList<>();
        byName.forEach((name, rfs) -> out.add(map("standardName", name, "msg", "", "rfs", rfs)));
        return out;
    }

    Object createOrders(Call c, boolean up, boolean down) {
        Box b = usableBox(c, c.devSn());
        List<Seen> ups = new ArrayList<>();
        List<Seen> downs = new ArrayList<>();
        for (Seen s : classify(b, c.codes("rfCodes", "rf_codes", "codes", "bindStr"))) {
            if (s.down) {
                downs.add(s);
            } else if ("1".equals(s.allow)) {
                ups.add(s);
            }
        }
        boolean anyUp = up && !ups.isEmpty();
        boolean anyDown = down && !downs.isEmpty();
        if (!anyUp && !anyDown) {
            throw new Reply.Fail(up && down ? "没有可上架/下架的商品" : up ? "没有可上架的商品" : "没有可下架的商品");
        }
        return map("upOrder", anyUp ? shelve(c, b, ups, 0) : null, "downOrder", anyDown ? shelve(c, b, downs, 1) : null);
    }

    /** Makes an up (type 0) or down (type 1) order for the box and moves its tags. */
    private Object shelve(Call c, Box b, List<Seen> seen, int type) {
        Store.ShelfOrder o = new Store.ShelfOrder();
        o.id = st.newId();
        o.code = st.newCode(type == 0 ? "SJ" : "XJ");
        o.type = type;
        o.status = type == 0 ? 1 : 0;
        o.containerId = b.containerId;
        o.createUserId = c.user.id;
        o.createTime = Store.now();
        o.ckCode = "";
        Map<String, List<String>> goods = new LinkedHashMap<>();
        for (Seen s : seen) {
            Tag t = s.tag;
            Store.ShelfLine line = new Store.ShelfLine();
            line.rfId = t.rfId;
            line.rkCode = "";
            line.statusName = type == 0 ? "已上架" : "待入库";
            o.lines.add(line);
            goods.computeIfAbsent(s.group, k -> new ArrayList<>()).add(t.rfId);
            if (type == 0) {
                if (o.ckCode.isEmpty() && t.refId != null) {
                    st.allotOrders.stream().filter(a -> a.allotOrderId == t.refId && a.snCode != null)
                            .findFirst().ifPresent(a -> o.ckCode = a.snCode);
                }
                t.state = Store.IN_BOX;
                t.wareHouseId = b.wareHouseId;
                t.binId = null;
                t.refId = null;
                t.since = Store.now();
            } else {
                t.state = Store.RETURNING;
                Store.ReturnEntry e = new Store.ReturnEntry();
                e.entryId = st.newId();
                e.downOrderId = o.id;
                e.sourceCode = o.code;
                e.rfId = t.rfId;
                e.wareHouseId = b.wareHouseId;
                st.returnEntries.add(e);
            }
            t.containerId = b.containerId;
        }
        if (type == 0 && o.ckCode.isEmpty()) {
            o.ckCode = st.newCode("CK");
        }
        st.shelfOrders.add(o);
        List<Object> rows = new ArrayList<>();
        goods.forEach((name, rfs) -> rows.add(map("standardName", name, "rfs", rfs)));
        return map("orderCode", o.code, "type", type, "goods", rows);
    }

    Object diffRemind(Call c) {
        Box b = box(c, c.devSn());
        List<Object> goods = new ArrayList<>();
        st.checkOrders.stream().filter(o -> o.containerId == b.containerId && o.status != 0)
                .max(Comparator.comparingLong(o -> o.id)).ifPresent(o -> {
                    if (o.salesOrderCode == null) {
                        Store.lost(o).forEach(rf -> goods.add(remindRow(b, rf, "1", "0", "未扫描到", "盘亏")));
                    }
                    if (!o.revoked) {
                        Store.gained(o).forEach(rf -> goods.add(remindRow(b, rf, "0", "1", "账外标签", "盘盈")));
                    }
                });
        Map<String, List<Tag>> old = new LinkedHashMap<>();
        LocalDateTime limit = LocalDateTime.now().minusDays(UNSALABLE_DAYS);
        for (Tag t : st.inBox(b.containerId)) {
            if (LocalDateTime.parse(t.since, Store.TIME).isBefore(limit)) {
                old.computeIfAbsent(t.goodsId + "/" + t.batchDetailId, k -> new ArrayList<>()).add(t);
            }
        }
        List<Object> unsold = new ArrayList<>();
        old.values().forEach(ts -> {
            Tag first = ts.get(0);
            Goods g = st.goods(first.goodsId);
            Store.Batch bt = st.batch(first.batchDetailId);
            long days = ts.stream().mapToLong(t -> ChronoUnit.DAYS.between(LocalDateTime.parse(t.since, Store.TIME),
                    LocalDateTime.now())).max().orElse(0);
            boolean sold = st.salesOrders.stream().anyMatch(so -> so.containerId == b.containerId
                    && so.lines.stream().anyMatch(l -> l.goodsId == g.goodsId));
            List<String> rfs = new ArrayList<>();
            ts.forEach(t -> rfs.add(t.rfId));
            unsold.add(map("name", st.standardName(g), "systemBatch", bt == null ? "" : bt.ggcBatchCode,
                    "batchCode", bt == null ? "" : bt.ggcBatchRemark,
                    "makeDate_pastDate", bt == null ? "" : bt.makeDate + "~" + bt.pastDate,
                    "unsalableDays", str(days), "hasSale", sold ? 1 : 0, "rfInfoArray", rfs));
        });
        return map("goods", goods, "goodsInfoArray", unsold);
    }

    private Object remindRow(Box b, String rf, String stock, String counted, String reason, String type) {
        Tag t = st.tag(rf);
        return map("ggcIntelligentContainerInfoName", b.electricalName,
                "standardName", t == null ? "未知标签" : st.standardName(st.goods(t.goodsId)),
                "stockNumber", stock, "inventoryNumber", counted, "rf", rf, "reason", reason, "typeName", type,
                "statusStr", t == null ? "" : Store.stateName(t.state));
    }

    Object shelfOrderList(Call c, int type) {
        long wh = c.num(-1, "wareHouseId", "warehouseId", "orderType");
        if (wh != -1 && !c.mayUse(wh)) {
            throw new Reply.Fail("仓库不存在或无权限");
        }
        String kw = c.s("keyWords");
        List<Object> rows = new ArrayList<>();
        st.shelfOrders.stream().sorted(Comparator.comparingLong((Store.ShelfOrder o) -> o.id).reversed()).forEach(o -> {
            Box b = st.box(o.containerId);
            if (o.type != type || b == null || !c.mayUse(b.wareHouseId) || (wh != -1 && b.wareHouseId != wh)
                    || !Call.matches(kw, st.customerName(b), o.code, b.name, o.ckCode)) {
                return;
            }
            Store.User u = st.user(o.createUserId);
            long kinds = o.lines.stream().map(l -> st.tag(l.rfId)).filter(Objects::nonNull).map(t -> t.goodsId)
                    .distinct().count();
            rows.add(map("id", o.id, "code", o.code, "type", o.type, "status", o.status,
                    "createUserId", o.createUserId, "createUserName", u == null ? "" : u.userName,
                    "createTime", o.createTime, "createPartyId", u == null ? 0 : u.partyId,
                    "cusPartyId", b.customerPartyId, "cusCode", st.customerCode(b), "cusName", st.customerName(b),
                    "containerId", b.containerId, "containerCode", b.code, "containerName", b.name,
                    "goodsTotalNum", o.lines.size(), "goodsKindNum", kinds, "ckCode", o.ckCode));
        });
        return map("pageNo", "1", "pageSize", str(rows.size()), "list", rows);
    }

    Object shelfOrderDetail(Call c, int type) {
        long id = c.num(-1, "id", "orderId");
        Store.ShelfOrder o = st.shelfOrders.stream().filter(x -> x.id == id && x.type == type).findFirst().orElse(null);
        Box b = o == null ? null : st.box(o.containerId);
        if (b == null || !c.mayUse(b.wareHouseId)) {
            throw new Reply.Fail("单据不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Store.ShelfLine l : o.lines) {
            Tag t = st.tag(l.rfId);
            Goods g = t == null ? null : st.goods(t.goodsId);
            Store.Batch bt = t == null ? null : st.batch(t.batchDetailId);
            rows.add(map("goodsName", g == null ? "" : g.goodsName, "code", g == null ? "" : g.code,
                    "rfCode", l.rfId, "batchCode", bt == null ? "" : bt.ggcBatchCode,
                    "batchRemark", bt == null ? "" : bt.ggcBatchRemark,
                    "brandName", g == null ? "" : Store.named(st.brands, g.brandId),
                    "goodsStyle", g == null ? "" : g.goodsStyle, "serialNumber", g == null ? "" : g.serialNumber,
                    "rkCode", l.rkCode, "statusName", l.statusName));
        }
        Object head = map("code", o.code, "ckCode", o.ckCode, "cusName", st.customerName(b), "containerName", b.name,
                "goodsTotalNum", str(o.lines.size()));
        String side = type == 0 ? "up" : "down";
        return map(side + "OrderVoObj", head, side + "OrderDetailVoList", rows);
    }

    /** A check order the user may reach. */
    private CheckOrder check(Call c) {
        long id = c.num(-1, HEADER_ID);
        CheckOrder o = st.checkOrders.stream().filter(x -> x.id == id).findFirst().orElse(null);
        Box b = o == null ? null : st.box(o.containerId);
        if (b == null || !c.mayUse(b.wareHouseId)) {
            throw new Reply.Fail("盘点单不存在");
        }
        return o;
    }

    private static Object pdaBill(CheckOrder o) {
        return map("ggcIntelligentCheckOrderHeaderId", str(o.id), "size", str(o.scanned.size()),
                "rfCodes", new ArrayList<>(o.snapshot), "totalQty", str(o.snapshot.size()),
                "differenceQty", str(Store.lost(o).size() + Store.gained(o).size()));
    }

    Object createPdaBill(Call c) {
        Box b = usableBox(c, c.devSn());
        CheckOrder o = st.checkOrders.stream().filter(x -> x.containerId == b.containerId && x.status == 0)
                .findFirst().orElse(null);
        if (o == null) {
            o = new CheckOrder();
            o.id = st.newId();
            o.code = st.newCode("PD");
            o.containerId = b.containerId;
            o.createUserId = c.user.id;
            o.createTime = Store.now();
            for (Tag t : st.inBox(b.containerId)) {
                o.snapshot.add(t.rfId);
            }
            st.checkOrders.add(o);
        }
        return pdaBill(o);
    }

    Object updatePdaBill(Call c) {
        CheckOrder o = check(c);
        String sn = c.devSn();
        if (!sn.isEmpty() && !sn.equals(st.box(o.containerId).devSN)) {
            throw new Reply.Fail("盘点单与设备不符");
        }
        if (o.status != 0) {
            throw new Reply.Fail("盘点单已完成");
        }
        for (String code : c.codes("rfCodes", "rf_codes", "codes", "bindStr")) {
            if (!o.scanned.contains(code)) {
                o.scanned.add(code);
            }
        }
        return pdaBill(o);
    }

    Object finishPdaBill(Call c) {
        CheckOrder o = check(c);
        if (o.status == 0) {
            o.status = 1;
        }
        return pdaBill(o);
    }

    private static String statusDesc(CheckOrder o) {
        return o.status == 0 ? "盘点中" : o.revoked ? "已撤回" : o.salesOrderCode != null ? "已生成销售单" : "已完成";
    }

    private static int statusOf(CheckOrder o) {
        return o.status == 0 ? 0 : o.revoked ? 3 : o.salesOrderCode != null ? 2 : 1;
    }

    Object checkHeaders(Call c) {
        boolean diffOnly = "queryDifference".equals(c.s("doType"));
        long wh = c.num(-1, "wareHouseId", "warehouseId");
        if (wh != -1 && !c.mayUse(wh)) {
            throw new Reply.Fail("仓库不存在或无权限");
        }
        String kw = c.s("keyWords");
        List<Object> rows = new ArrayList<>();
        st.checkOrders.stream().sorted(Comparator.comparingLong((CheckOrder o) -> o.id).reversed()).forEach(o -> {
            Box b = st.box(o.containerId);
            int diff = Store.lost(o).size() + Store.gained(o).size();
            if (b == null || !c.mayUse(b.wareHouseId) || (wh != -1 && b.wareHouseId != wh) || (diffOnly && diff == 0)
                    || !(kw.equals(str(o.id)) || Call.matches(kw, o.code, b.code, b.name, b.electricalName,
                    st.customerCode(b), st.customerName(b)))) {
                return;
            }
            Store.User u = st.user(o.createUserId);
            rows.add(map("id", str(o.id), "code", o.code, "clientCode", st.customerCode(b),
                    "clientName", st.customerName(b), "intelligentWarehouseId", str(b.containerId),
                    "intelligentWarehouseCode", b.code, "intelligentWarehouseName", b.name,
                    "warehouseName", st.warehouseName(b.wareHouseId), "createTime", o.createTime,
                    "userName", u == null ? "" : u.userName, "status", str(statusOf(o)), "statusDesc", statusDesc(o),
                    "totalQty", str(diff), "revokeSalesOrderFlag", str(o.revoked)));
        });
        // the detail screen sends the header id as keyWords and reads the first row
        rows.sort(Comparator.comparing(r -> !kw.equals(((Map<?, ?>) r).get("id"))));
        return map("list", Call.page(rows, c.pageNo(), c.pageSize()));
    }

    Object checkDetail(Call c) {
        CheckOrder o = check(c);
        boolean diffOnly = "queryDifference".equals(c.s("doType"));
        List<String> lost = Store.lost(o);
        List<String> gained = Store.gained(o);
        List<Object> rows = new ArrayList<>();
        for (String rf : o.snapshot) {
            boolean missing = lost.contains(rf);
            if (missing || !diffOnly) {
                rows.add(detailRow(o, rf, missing ? -1 : 0));
            }
        }
        gained.forEach(rf -> rows.add(detailRow(o, rf, 1)));
        return map("totalStock", str(o.snapshot.size()), "inventoryStock", str(o.scanned.size()),
                "decreaseStock", str(lost.size()), "exceedStock", str(gained.size()), "list", rows);
    }

    /** One rf of a check: diff -1 loss (盘亏), 1 gain (盘盈), 0 counted as expected. */
    private Object detailRow(CheckOrder o, String rf, int diff) {
        Tag t = st.tag(rf);
        Goods g = t == null ? null : st.goods(t.goodsId);
        BigDecimal price = g == null ? BigDecimal.ZERO : new BigDecimal(st.price(o.containerId, g));
        return map("rfId", rf, "goodsInfo", g == null ? "未知标签" : st.standardName(g),
                "goodsUnit", g == null ? "" : g.goodsUnit, "rfStatusName", t == null ? "" : Store.stateName(t.state),
                "inspectQty", diff == 1 ? "0" : "1", "actualQty", diff == -1 ? "0" : "1", "differenceQty", str(diff),
                "divideAmount", price.multiply(BigDecimal.valueOf(diff)).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "typeStr", diff == -1 ? "盘亏" : diff == 1 ? "盘盈" : "正常",
                "reason", diff == -1 ? "未扫描到" : diff == 1 ? (t == null ? "未知标签" : "账外标签") : "");
    }

    /** Sells the tags a check missed (still booked in the box); an open check is finished by it. */
    Object createSalesOrder(Call c) {
        CheckOrder o = check(c);
        if (o.salesOrderCode != null) {
            throw new Reply.Fail("该盘点单已生成销售单");
        }
        Store.SalesOrder so = new Store.SalesOrder();
        for (String rf : Store.lost(o)) {
            Tag t = st.tag(rf);
            if (t != null && Store.IN_BOX.equals(t.state) && Objects.equals(t.containerId, o.containerId)) {
                Store.SalesLine l = new Store.SalesLine();
                l.rfId = rf;
                l.goodsId = t.goodsId;
                l.price = st.price(o.containerId, st.goods(t.goodsId));
                so.lines.add(l);
                t.state = Store.SOLD;
            }
        }
        if (so.lines.isEmpty()) {
            throw new Reply.Fail("没有可生成订单的盘亏商品");
        }
        so.id = st.newId();
        so.code = st.newCode("XS");
        so.checkOrderId = o.id;
        so.containerId = o.containerId;
        so.createTime = Store.now();
        st.salesOrders.add(so);
        o.status = 1;
        o.salesOrderCode = so.code;
        return map("salesOrderCode", so.code);
    }

    /** Books the tags a check found beyond the book back into the box, undoing their sale; finishes an open check. */
    Object revokeSales(Call c) {
        CheckOrder o = check(c);
        if (!"typeRevoke".equals(c.s("doType"))) {
            throw new Reply.Fail("不支持的操作：" + c.s("doType"));
        }
        long boxId = c.num(o.containerId, "intelligentWarehouseId", "containerId");
        if (boxId != o.containerId) {
            throw new Reply.Fail("盘点单与智能仓不符");
        }
        if (o.revoked) {
            throw new Reply.Fail("该盘点单已撤回");
        }
        List<String> gained = Store.gained(o);
        if (gained.isEmpty()) {
            throw new Reply.Fail("没有盘盈的商品，无需撤回");
        }
        Box b = st.box(o.containerId);
        for (String rf : gained) {
            Tag t = st.tag(rf);
            if (t == null) {
                continue;
            }
            if (Store.SOLD.equals(t.state)) {
                st.salesOrders.forEach(so -> so.lines.removeIf(l -> l.rfId.equals(rf)));
            }
            t.state = Store.IN_BOX;
            t.containerId = b.containerId;
            t.wareHouseId = b.wareHouseId;
            t.binId = null;
            t.refId = null;
            t.since = Store.now();
        }
        o.revoked = true;
        o.status = 1;
        return map("id", str(o.id));
    }

    Object findProductAndBrand(Call c) {
        List<Object> brands = new ArrayList<>();
        st.brands.forEach(n -> brands.add(map("brandId", str(n.id), "brandName", n.name)));
        List<Object> carBrands = new ArrayList<>();
        st.carBrands.forEach(n -> carBrands.add(map("brandId", str(n.id), "brandName", n.name)));
        List<Object> products = new ArrayList<>();
        st.products.forEach(n -> products.add(map("productId", str(n.id), "productName", n.name)));
        return map("brandList", brands, "carBrandList", carBrands, "productList", products);
    }

    private Box boxById(Call c, long containerId) {
        Box b = st.box(containerId);
        if (b == null || !c.mayUse(b.wareHouseId)) {
            throw new Reply.Fail("智能仓不存在：" + containerId);
        }
        return b;
    }

    Object addGoodsList(Call c) {
        Box b = boxById(c, c.num(-1, "containerId"));
        long brandId = c.num(-1, "brandId");
        long carBrandId = c.num(-1, "carBrandId");
        long productId = c.num(-1, "productId");
        String kw = c.s("keyWords");
        List<Object> rows = new ArrayList<>();
        for (Goods g : st.goods) {
            if (st.standard(b.containerId, g.goodsId) != null || (brandId != -1 && g.brandId != brandId)
                    || (carBrandId != -1 && g.carBrandId != carBrandId) || (productId != -1 && g.productId != productId)
                    || !(kw.equals(str(g.goodsId)) || Call.matches(kw, Store.named(st.brands, g.brandId),
                    Store.named(st.products, g.productId), g.goodsName, g.goodsStyle, g.serialNumber, g.oe))) {
                continue;
            }
            rows.add(map("goodsId", str(g.goodsId), "containerId", str(b.containerId), "standardName", st.standardName(g),
                    "partyName", g.supplierName, "qxcPrice", g.qxcPrice, "personalPrice", g.personalPrice,
                    "editQxcPrice", "1", "standardQuantity", "", "warningQuantity", ""));
        }
        return map("curPageNo", c.pageNo(), "totalPages", Call.totalPages(rows.size(), c.pageSize()),
                "listGoods", Call.page(rows, c.pageNo(), c.pageSize()));
    }

    Object insertStandardList(Call c) {
        JsonArray rows;
        try {
            JsonElement e = JsonParser.parseString(c.need("goodsInfo", "goodsInfo"));
            rows = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().getAsJsonArray("list");
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            throw new Reply.Fail("goodsInfo格式错误");
        }
        if (rows == null || rows.isEmpty()) {
            throw new Reply.Fail("请选择商品");
        }
        List<Store.Standard> checked = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            Store.Standard s = new Store.Standard();
            s.containerId = boxById(c, (long) whole(text(r, "containerId", c.s("containerId")), "containerId")).containerId;
            Goods g = st.goods(whole(text(r, "goodsId", ""), "goodsId"));
            if (g == null) {
                throw new Reply.Fail("商品不存在：" + text(r, "goodsId", ""));
            }
            s.goodsId = g.goodsId;
            s.standardQuantity = whole(text(r, "standardQuantity", ""), "标配数量");
            s.warningQuantity = whole(text(r, "warningQuantity", "0"), "警戒数量");
            if (s.warningQuantity > s.standardQuantity) {
                throw new Reply.Fail("警戒数量不能大于标配数量");
            }
            s.qxcPrice = money(text(r, "qxcPrice", g.qxcPrice));
            s.personalPrice = money(text(r, "personalPrice", g.personalPrice));
            checked.add(s);
        }
        for (Store.Standard s : checked) {
            st.standards.removeIf(x -> x.containerId == s.containerId && x.goodsId == s.goodsId);
            st.standards.add(s);
        }
        return map("count", checked.size());
    }

    private static String text(JsonObject r, String key, String dflt) {
        JsonElement e = r.get(key);
        String v = e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        return v.isEmpty() ? dflt : v;
    }

    private static int whole(String v, String what) {
        try {
            int n = Integer.parseInt(v);
            if (n >= 0) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Reply.Fail(what + "必须是不小于0的整数");
    }

    private static String money(String v) {
        try {
            BigDecimal d = new BigDecimal(v);
            if (d.signum() >= 0) {
                return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Reply.Fail("价格格式不正确：" + v);
    }
}
