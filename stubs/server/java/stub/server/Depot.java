/*
 * Stand-in for the warehouse backend the app talks to; not the real server.
 * The warehouse (FDC) side: warehouses, binding tags to batches, replenishment stock-out towards a cabinet,
 * return-in of down-shelved tags, and tag transfers between warehouses.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import stub.server.Store.AllotLine;
import stub.server.Store.AllotOrder;
import stub.server.Store.Batch;
import stub.server.Store.Goods;
import stub.server.Store.Relation;
import stub.server.Store.RfAllotOrder;
import stub.server.Store.Tag;

import static stub.server.Cabinet.map;

final class Depot {
    private final Store st;

    Depot(Store st) {
        this.st = st;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static String statusDesc(AllotOrder o) {
        return o.status == 0 ? "待出库" : o.status == 1 ? "部分出库" : "已出库";
    }

    Object warehouses(Call c) {
        List<Object> rows = new ArrayList<>();
        if ("true".equals(c.s("isAll"))) {
            rows.add(map("wareHouseId", "-1", "wareHouseName", "全部仓库", "status", "N", "purchaseOrderNum", 0,
                    "purchaseReturnNum", 0, "salesOrderNum", 0, "salesReturnNum", 0));
        }
        for (long id : c.user.warehouseIds) {
            long transfersIn = st.rfAllotOrders.stream().filter(o -> o.toWarehouseId == id)
                    .flatMap(o -> o.relations.stream()).filter(r -> r.status == 0).count();
            long returns = st.returnEntries.stream().filter(e -> e.wareHouseId == id && e.status == 0).count();
            long allots = st.allotOrders.stream().filter(o -> o.fromWarehouseId == id && o.status != 2).count();
            rows.add(map("wareHouseId", str(id), "wareHouseName", st.warehouseName(id),
                    "status", transfersIn + returns + allots > 0 ? "Y" : "N", "purchaseOrderNum", transfersIn,
                    "purchaseReturnNum", 0, "salesOrderNum", allots, "salesReturnNum", returns));
        }
        return map("list", rows);
    }

    private String goodsInfo(Goods g) {
        return String.join(" ", Store.named(st.brands, g.brandId), Store.named(st.products, g.productId), g.goodsName,
                g.goodsStyle, g.serialNumber);
    }

    private Map<String, Object> batchRow(Batch b, long wh, int quantity) {
        Goods g = st.goods(b.goodsId);
        return map("goodsId", str(g.goodsId), "stockId", str(wh), "supplierName", str(b.supplierName),
                "goodsInfo", goodsInfo(g), "binCode", st.binCode(b.binId), "binName", st.binName(b.binId),
                "ggcBatchDetailId", str(b.ggcBatchDetailId), "ggcBatchCode", str(b.ggcBatchCode),
                "ggcBatchRemark", str(b.ggcBatchRemark), "makeDate", str(b.makeDate), "pastDate", str(b.pastDate),
                "quantity", str(quantity), "goodBindCount", "0");
    }

    /** Goods with units not yet tagged in a warehouse, one row per goods. */
    Object unmarkedGoods(Call c) {
        long wh = c.warehouse("wareHouseId");
        String kw = c.s("queryStr");
        Map<Long, List<Batch>> byGoods = new LinkedHashMap<>();
        st.batches.stream().filter(b -> b.wareHouseId == wh && b.unmarkedQty > 0)
                .sorted(Comparator.comparingLong(b -> b.goodsId))
                .forEach(b -> byGoods.computeIfAbsent(b.goodsId, k -> new ArrayList<>()).add(b));
        List<Object> rows = new ArrayList<>();
        byGoods.forEach((goodsId, bs) -> {
            Goods g = st.goods(goodsId);
            if (Call.matches(kw, Store.named(st.brands, g.brandId), Store.named(st.products, g.productId),
                    g.goodsName, g.goodsStyle, g.serialNumber, g.code)) {
                rows.add(batchRow(bs.get(0), wh, bs.stream().mapToInt(b -> b.unmarkedQty).sum()));
            }
        });
        return map("list", Call.page(rows, c.pageNo(), c.pageSize()));
    }

    /** The batches of one goods (queryStr holds the goods id) with units not yet tagged. */
    Object unmarkedBatches(Call c) {
        long wh = c.warehouse("wareHouseId");
        long goodsId = c.num(-1, "queryStr", "goodsId");
        List<Object> rows = new ArrayList<>();
        st.batches.stream().filter(b -> b.wareHouseId == wh && b.unmarkedQty > 0 && (goodsId == -1 || b.goodsId == goodsId))
                .forEach(b -> rows.add(batchRow(b, wh, b.unmarkedQty)));
        return map("list", Call.page(rows, c.pageNo(), c.pageSize()));
    }

    Object bindTags(Call c) {
        Map<Batch, List<String>> plan = new LinkedHashMap<>();
        Set<String> seen = new HashSet<>();
        try {
            for (JsonElement e : JsonParser.parseString(c.need("param", "param")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Batch b = st.batch(Long.parseLong(o.get("ggcBatchDetailId").getAsString().trim()));
                if (b == null || !c.mayUse(b.wareHouseId)) {
                    throw new Reply.Fail("批次不存在：" + o.get("ggcBatchDetailId").getAsString());
                }
                List<String> codes = plan.computeIfAbsent(b, k -> new ArrayList<>());
                for (JsonElement rf : o.getAsJsonArray("rfCodes")) {
                    String code = rf.getAsString().trim();
                    if (code.isEmpty()) {
                        continue;
                    }
                    if (!seen.add(code)) {
                        throw new Reply.Fail("标签" + code + "重复");
                    }
                    if (st.tag(code) != null) {
                        throw new Reply.Fail("标签" + code + "已被绑定");
                    }
                    codes.add(code);
                }
            }
        } catch (JsonParseException | IllegalStateException | NullPointerException | NumberFormatException
                 | UnsupportedOperationException e) {
            throw new Reply.Fail("绑签数据格式错误");
        }
        if (seen.isEmpty()) {
            throw new Reply.Fail("未发现绑签数据");
        }
        plan.forEach((b, codes) -> {
            if (codes.size() > b.unmarkedQty) {
                throw new Reply.Fail("批次" + b.ggcBatchCode + "待绑签数量不足（剩余" + b.unmarkedQty + "）");
            }
        });
        plan.forEach((b, codes) -> {
            for (String code : codes) {
                Tag t = new Tag();
                t.rfId = code;
                t.goodsId = b.goodsId;
                t.batchDetailId = b.ggcBatchDetailId;
                t.state = Store.IN_STOCK;
                t.wareHouseId = b.wareHouseId;
                t.binId = b.binId;
                t.since = Store.now();
                st.tags.add(t);
            }
            b.unmarkedQty -= codes.size();
        });
        return map("count", seen.size());
    }

    /** A replenishment order by id or code, from one of the user's warehouses. */
    private AllotOrder allot(Call c, String idOrCode) {
        AllotOrder o = st.allotOrders.stream()
                .filter(x -> x.code.equals(idOrCode) || str(x.allotOrderId).equals(idOrCode)).findFirst().orElse(null);
        if (o == null || !c.mayUse(o.fromWarehouseId)) {
            throw new Reply.Fail("补货单不存在：" + idOrCode);
        }
        return o;
    }

    Object allotHeaders(Call c) {
        long wh = c.s("wareHouseId").isEmpty() ? -1 : c.warehouse("wareHouseId");
        String kw = c.s("param");
        String status = c.s("status");
        List<AllotOrder> hits = new ArrayList<>();
        st.allotOrders.stream().sorted(Comparator.comparingLong((AllotOrder o) -> o.allotOrderId).reversed())
                .forEach(o -> {
                    Store.Box b = st.box(o.toContainerId);
                    if (c.mayUse(o.fromWarehouseId) && (wh == -1 || o.fromWarehouseId == wh)
                            && (status.isEmpty() ? o.status != 2 : status.equals(str(o.status)))
                            && Call.matches(kw, o.code, b == null ? "" : st.customerName(b))) {
                        hits.add(o);
                    }
                });
        List<Object> rows = new ArrayList<>();
        for (AllotOrder o : Call.page(hits, c.pageNo(), c.pageSize())) {
            Store.Box b = st.box(o.toContainerId);
            Store.User buyer = st.user(o.purchaseUserId);
            Store.User maker = st.user(o.createUserId);
            int plan = o.lines.stream().mapToInt(l -> l.planQty).sum();
            rows.add(map("allotOrderId", str(o.allotOrderId), "code", o.code, "fromWarehouseId", str(o.fromWarehouseId),
                    "fromWarehouseName", st.warehouseName(o.fromWarehouseId), "toWarehouseId", str(o.toContainerId),
                    "toWarehouseName", b == null ? "" : b.name, "statusDesc", statusDesc(o),
                    "purchaseUserName", buyer == null ? "" : buyer.userName, "purchaseUserId", str(o.purchaseUserId),
                    "createTime", o.createTime, "createUserName", maker == null ? "" : maker.userName,
                    "transferNotes", str(o.transferNotes), "goodsKindNum", str(o.lines.size()),
                    "planGoodsTotalNum", str(plan), "goodsQty", str(plan), "snCode", str(o.snCode),
                    "urgentRemark", str(o.urgentRemark), "customerName", b == null ? "" : st.customerName(b)));
        }
        List<Object> people = new ArrayList<>();
        st.users.stream().filter(u -> u.warehouseIds.stream().anyMatch(c::mayUse))
                .forEach(u -> people.add(map("id", str(u.id), "name", u.userName)));
        return map("curPageNo", c.pageNo(), "totalPages", Call.totalPages(hits.size(), c.pageSize()),
                "totalInitNum", hits.stream().flatMap(o -> o.lines.stream()).mapToInt(l -> l.planQty).sum(),
                "totalOutNum", hits.stream().flatMap(o -> o.lines.stream()).mapToInt(l -> l.outQty).sum(),
                "countOutHeaderQuantity", hits.stream().filter(o -> o.status == 1).count(),
                "deliveryUserIdList", people, "list", rows);
    }

    private Map<String, Object> goodsFields(Map<String, Object> row, Goods g) {
        row.put("productName", Store.named(st.products, g.productId));
        row.put("goodsName", g.goodsName);
        row.put("brandName", Store.named(st.brands, g.brandId));
        row.put("goodsStyle", g.goodsStyle);
        row.put("serialNumber", g.serialNumber);
        return row;
    }

    Object allotDetail(Call c) {
        AllotOrder o = allot(c, c.need("allotOrderCode", "allotOrderCode", "allotOrderId"));
        List<Object> rows = new ArrayList<>();
        for (AllotLine l : o.lines) {
            rows.add(goodsFields(map("id", str(l.id), "purchaseQty", l.planQty - l.outQty), st.goods(l.goodsId)));
        }
        return map("list", rows);
    }

    /** Checks scanned tags against a replenishment order; unknown codes are left out (the app lists them as empty). */
    Object validateForAllot(Call c) {
        AllotOrder o = allot(c, c.need("orderHeaderId", "orderHeaderId", "allotOrderCode"));
        Map<Long, Integer> left = new HashMap<>();
        o.lines.forEach(l -> left.put(l.id, l.planQty - l.outQty));
        List<Object> rows = new ArrayList<>();
        for (String code : c.codes("bindStr")) {
            Tag t = st.tag(code);
            if (t == null) {
                continue;
            }
            AllotLine line = o.lines.stream().filter(l -> l.goodsId == t.goodsId && l.planQty > l.outQty)
                    .findFirst().orElse(null);
            String lineId = "";
            boolean useful = false;
            String log;
            if (line == null) {
                log = o.lines.stream().anyMatch(l -> l.goodsId == t.goodsId) ? "该商品补货数量已满" : "商品不在补货单中";
            } else if (!Store.IN_STOCK.equals(t.state)) {
                lineId = str(line.id);
                log = "标签状态为" + Store.stateName(t.state);
            } else if (!Objects.equals(t.wareHouseId, o.fromWarehouseId)) {
                lineId = str(line.id);
                log = "标签不在出库仓库";
            } else if (left.get(line.id) <= 0) {
                log = "该商品补货数量已满";
            } else {
                lineId = str(line.id);
                useful = true;
                left.merge(line.id, -1, Integer::sum);
                log = "校验通过";
            }
            rows.add(goodsFields(map("rfId", code, "allotDetailId", lineId, "detailId", lineId, "useful", useful,
                    "logInfo", log), st.goods(t.goodsId)));
        }
        return map("list", rows);
    }

    /** Stock-out of checked tags towards the order's cabinet: "detailId,rfId;detailId,rfId;". */
    Object saleOut(Call c) {
        AllotOrder o = allot(c, c.need("allotOrderCode", "allotOrderCode", "allotOrderId"));
        if (o.status == 2) {
            throw new Reply.Fail("补货单已完成");
        }
        Map<Long, Integer> left = new HashMap<>();
        o.lines.forEach(l -> left.put(l.id, l.planQty - l.outQty));
        Map<Tag, AllotLine> picked = new LinkedHashMap<>();
        for (String pair : Call.split(c.s("allotOrderDetailIds"), ";")) {
            String[] p = pair.split(",");
            AllotLine line = p.length != 2 ? null : o.lines.stream().filter(l -> str(l.id).equals(p[0].trim()))
                    .findFirst().orElse(null);
            if (line == null) {
                throw new Reply.Fail("明细" + pair + "不属于该补货单");
            }
            Tag t = st.tag(p[1].trim());
            if (t == null || picked.containsKey(t)) {
                throw new Reply.Fail("标签" + p[1].trim() + (t == null ? "不存在" : "重复"));
            }
            if (t.goodsId != line.goodsId) {
                throw new Reply.Fail("标签" + t.rfId + "与明细商品不符");
            }
            if (!Store.IN_STOCK.equals(t.state)) {
                throw new Reply.Fail("标签" + t.rfId + "状态为" + Store.stateName(t.state));
            }
            if (!Objects.equals(t.wareHouseId, o.fromWarehouseId)) {
                throw new Reply.Fail("标签" + t.rfId + "不在出库仓库");
            }
            if (left.merge(line.id, -1, Integer::sum) < 0) {
                throw new Reply.Fail("明细" + line.id + "出库数量超过补货数量");
            }
            picked.put(t, line);
        }
        if (picked.isEmpty()) {
            throw new Reply.Fail("未找到验证成功的商品，不能出库！");
        }
        picked.forEach((t, line) -> {
            t.state = Store.REPL_TRANSIT;
            t.containerId = o.toContainerId;
            t.refId = o.allotOrderId;
            t.binId = null;
            line.outQty++;
        });
        if (o.snCode == null || o.snCode.isEmpty()) {
            o.snCode = st.newCode("CK");
        }
        boolean done = o.lines.stream().allMatch(l -> l.outQty >= l.planQty);
        o.status = done || "1".equals(c.s("closeAllGgcIntelligentAllotOrderDetail")) ? 2 : 1;
        return map("snCode", o.snCode, "count", picked.size());
    }

    /** The common tag fields of the allot in/out rows. */
    private Map<String, Object> tagRow(Tag t) {
        Goods g = st.goods(t.goodsId);
        Batch b = st.batch(t.batchDetailId);
        Map<String, Object> row = map("rfId", t.rfId, "rfStatus", Store.stateName(t.state),
                "wareHouseName", t.wareHouseId == null ? "" : st.warehouseName(t.wareHouseId),
                "binId", str(t.binId), "binName", st.binName(t.binId),
                "batchCode", b == null ? "" : str(b.ggcBatchCode), "batchRemark", b == null ? "" : str(b.ggcBatchRemark),
                "ggcBatchDetailId", str(t.batchDetailId), "makeDate", b == null ? "" : str(b.makeDate),
                "makeDateString", b == null ? "" : str(b.makeDate), "pastDate", b == null ? "" : str(b.pastDate),
                "pastDateString", b == null ? "" : str(b.pastDate), "entryId", "", "id", "", "code", "",
                "sourceCode", "", "customerName", "", "businessType", "", "status", "0",
                "ggcRfAllotOrderDetailRelationId", "", "znhgName", "", "isUseful", true, "logInfo", "");
        return goodsFields(row, g);
    }

    /** Where a returning tag goes back: its batch's bin if the batch is in this warehouse, else the first bin. */
    private long returnBin(Tag t, long wh) {
        Batch b = st.batch(t.batchDetailId);
        if (b != null && b.wareHouseId == wh) {
            return b.binId;
        }
        return st.warehouse(wh).bins.get(0).id;
    }

    private List<Object> binList(long wh) {
        List<Object> bins = new ArrayList<>();
        st.warehouse(wh).bins.forEach(b -> bins.add(map("id", str(b.id), "name", b.name)));
        return bins;
    }

    /** Tags coming back from cabinets (down orders) waiting at a warehouse. */
    Object returnList(Call c) {
        long wh = c.warehouse("wareHouseId");
        String kw = c.s("kw", "keyWords");
        List<Object> rows = new ArrayList<>();
        for (Store.ReturnEntry e : st.returnEntries) {
            Tag t = st.tag(e.rfId);
            Store.ShelfOrder down = st.shelfOrders.stream().filter(o -> o.id == e.downOrderId).findFirst().orElse(null);
            Store.Box box = down == null ? null : st.box(down.containerId);
            String customer = box == null ? "" : st.customerName(box);
            if (e.status != 0 || e.wareHouseId != wh || t == null
                    || !Call.matches(kw, e.sourceCode, customer, e.rfId, st.goods(t.goodsId).goodsName)) {
                continue;
            }
            long bin = returnBin(t, wh);
            Map<String, Object> row = tagRow(t);
            row.put("entryId", str(e.entryId));
            row.put("id", str(e.entryId));
            row.put("code", e.sourceCode);
            row.put("sourceCode", e.sourceCode);
            row.put("customerName", customer);
            row.put("businessType", "智能仓下架退回");
            row.put("wareHouseName", st.warehouseName(wh));
            row.put("binId", str(bin));
            row.put("binName", st.binName(bin));
            row.put("znhgName", box == null ? "" : box.name);
            rows.add(row);
        }
        return map("curPageNo", "1", "totalPages", "1", "totalDataSize", str(rows.size()), "list", rows,
                "binList", binList(wh));
    }

    Object returnIn(Call c) {
        long wh = c.warehouse("wareHouseId");
        List<Store.ReturnEntry> entries = new ArrayList<>();
        for (String id : c.codes("entryIds")) {
            Store.ReturnEntry e = st.returnEntries.stream().filter(x -> str(x.entryId).equals(id)).findFirst().orElse(null);
            if (e == null || e.status != 0 || e.wareHouseId != wh) {
                throw new Reply.Fail("退回明细" + id + "不存在或已入库");
            }
            entries.add(e);
        }
        if (entries.isEmpty()) {
            throw new Reply.Fail("请先扫描要入库的商品");
        }
        for (Store.ReturnEntry e : entries) {
            Tag t = st.tag(e.rfId);
            long bin = returnBin(t, wh);
            t.state = Store.IN_STOCK;
            t.wareHouseId = wh;
            t.binId = bin;
            t.containerId = null;
            t.refId = null;
            e.status = 1;
            st.shelfOrders.stream().filter(o -> o.id == e.downOrderId).findFirst().ifPresent(o -> {
                o.lines.stream().filter(l -> l.rfId.equals(e.rfId)).forEach(l -> {
                    l.rkCode = st.binCode(bin);
                    l.statusName = "已入库";
                });
                if (st.returnEntries.stream().noneMatch(x -> x.downOrderId == o.id && x.status == 0)) {
                    o.status = 1;
                }
            });
        }
        return map("count", entries.size());
    }

    /** Tags sent from another warehouse and not yet received here. */
    Object transferInList(Call c) {
        long wh = c.warehouse("wareHouseId");
        String kw = c.s("code");
        LocalDate from = day(c.s("startTime"));
        LocalDate to = day(c.s("endTime", "endtime"));
        List<Object> rows = new ArrayList<>();
        for (RfAllotOrder o : st.rfAllotOrders) {
            LocalDate made = day(o.createTime);
            if (o.toWarehouseId != wh || (from != null && made != null && made.isBefore(from))
                    || (to != null && made != null && made.isAfter(to))) {
                continue;
            }
            for (Relation r : o.relations) {
                Tag t = st.tag(r.rfId);
                if (r.status != 0 || t == null || !Call.matches(kw, o.code, r.rfId, st.goods(t.goodsId).goodsName)) {
                    continue;
                }
                Map<String, Object> row = tagRow(t);
                row.put("id", str(r.id));
                row.put("code", o.code);
                row.put("businessType", "调拨入库");
                row.put("wareHouseName", st.warehouseName(o.fromWarehouseId));
                row.put("binId", str(r.toBinId));
                row.put("binName", st.binName(r.toBinId));
                row.put("ggcRfAllotOrderDetailRelationId", str(r.id));
                rows.add(row);
            }
        }
        return map("curPageNo", "1", "totalPages", "1", "totalDataSize", str(rows.size()), "list", rows,
                "binList", binList(wh));
    }

    /** yyyy-MM-dd at the start of a date text, or null. */
    private static LocalDate day(String text) {
        try {
            return text == null || text.length() < 10 ? null : LocalDate.parse(text.substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A pending transfer relation by id, into one of the user's warehouses. */
    private Relation relation(Call c, String id, RfAllotOrder[] owner) {
        for (RfAllotOrder o : st.rfAllotOrders) {
            for (Relation r : o.relations) {
                if (str(r.id).equals(id) && r.status == 0 && c.mayUse(o.toWarehouseId)) {
                    owner[0] = o;
                    return r;
                }
            }
        }
        throw new Reply.Fail("调拨明细不存在或已入库：" + id);
    }

    Object transferBin(Call c) {
        RfAllotOrder[] owner = new RfAllotOrder[1];
        Relation r = relation(c, c.need("ggcRfAllotOrderDetailRelationId", "ggcRfAllotOrderDetailRelationId"), owner);
        long bin = c.num(-1, "toBinId");
        if (st.warehouse(owner[0].toWarehouseId).bins.stream().noneMatch(b -> b.id == bin)) {
            throw new Reply.Fail("货位不在调入仓库");
        }
        r.toBinId = bin;
        return map("ggcRfAllotOrderDetailRelationId", str(r.id), "toBinId", str(bin));
    }

    Object transferIn(Call c) {
        long wh = c.warehouse("wareHouseId");
        Map<Relation, RfAllotOrder> picked = new LinkedHashMap<>();
        for (String code : c.codes("bindStr")) {
            RfAllotOrder owner = null;
            Relation hit = null;
            for (RfAllotOrder o : st.rfAllotOrders) {
                for (Relation r : o.relations) {
                    if (o.toWarehouseId == wh && r.status == 0 && r.rfId.equals(code)) {
                        owner = o;
                        hit = r;
                    }
                }
            }
            if (hit == null) {
                throw new Reply.Fail("标签" + code + "不属于本仓调入单");
            }
            picked.put(hit, owner);
        }
        if (picked.isEmpty()) {
            throw new Reply.Fail("请先扫描RF标签");
        }
        picked.forEach((r, o) -> {
            Tag t = st.tag(r.rfId);
            t.state = Store.IN_STOCK;
            t.wareHouseId = wh;
            t.binId = r.toBinId;
            t.containerId = null;
            r.status = 1;
            if (o.relations.stream().allMatch(x -> x.status == 1)) {
                o.status = 1;
            }
        });
        return map("count", picked.size());
    }

    /** Checks scanned tags for a transfer out of a warehouse; unknown codes are left out. */
    Object validateForTransfer(Call c) {
        long wh = c.warehouse("warehouseId", "wareHouseId");
        List<Object> rows = new ArrayList<>();
        for (String code : c.codes("bindStr")) {
            Tag t = st.tag(code);
            if (t == null) {
                continue;
            }
            boolean inStock = Store.IN_STOCK.equals(t.state);
            boolean here = Objects.equals(t.wareHouseId, wh);
            Map<String, Object> row = tagRow(t);
            row.put("isUseful", inStock && here);
            row.put("logInfo", !inStock ? "标签状态为" + Store.stateName(t.state) : here ? "校验通过" : "标签不在源仓库");
            // the document that brought the tag into stock, when a received entry names one
            st.returnEntries.stream().filter(e -> e.status == 1 && e.rfId.equals(t.rfId)).reduce((a, b) -> b)
                    .ifPresent(e -> row.put("sourceCode", e.sourceCode));
            rows.add(row);
        }
        return map("list", rows);
    }

    Object transferOut(Call c) {
        long from = c.warehouse("fromWareHouseId");
        long to = c.warehouse("toWareHouseId");
        if (from == to) {
            throw new Reply.Fail("源仓库和目标仓库不能相同");
        }
        List<Tag> moving = new ArrayList<>();
        for (String code : c.codes("bindStr")) {
            Tag t = st.tag(code);
            if (t == null) {
                throw new Reply.Fail("标签" + code + "不存在");
            }
            if (!Store.IN_STOCK.equals(t.state)) {
                throw new Reply.Fail("标签" + code + "状态为" + Store.stateName(t.state));
            }
            if (!Objects.equals(t.wareHouseId, from)) {
                throw new Reply.Fail("标签" + code + "不在源仓库");
            }
            moving.add(t);
        }
        if (moving.isEmpty()) {
            throw new Reply.Fail("RF标签不能为空");
        }
        RfAllotOrder o = new RfAllotOrder();
        o.id = st.newId();
        o.code = st.newCode("RFDB");
        o.fromWarehouseId = from;
        o.toWarehouseId = to;
        o.createUserId = c.user.id;
        o.createTime = Store.now();
        long bin = st.warehouse(to).bins.get(0).id;
        for (Tag t : moving) {
            Relation r = new Relation();
            r.id = st.newId();
            r.rfId = t.rfId;
            r.toBinId = bin;
            o.relations.add(r);
            t.state = Store.ALLOT_TRANSIT;
            t.binId = null;
        }
        st.rfAllotOrders.add(o);
        return map("code", o.code, "count", moving.size());
    }
}
