/*
 * Stand-in for the warehouse backend the app talks to; not the real server.
 * The in-memory state: records loaded from seed.json, looked up and changed by the handlers.
 */
package stub.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Store {
    static final String SEED = "/stub/server/seed.json";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Tag states and the names the app shows for them. */
    static final String IN_STOCK = "IN_STOCK", ALLOT_TRANSIT = "ALLOT_TRANSIT", REPL_TRANSIT = "REPL_TRANSIT",
            IN_BOX = "IN_BOX", RETURNING = "RETURNING", SOLD = "SOLD";
    private static final Map<String, String> STATE_NAMES = Map.of(IN_STOCK, "在库", ALLOT_TRANSIT, "调拨在途",
            REPL_TRANSIT, "补货在途", IN_BOX, "在柜", RETURNING, "退回中", SOLD, "已售");

    static final class User {
        long id, partyId;
        String loginName, pwd, userName, partyName, phone;
        boolean isAdmin;
        List<Long> warehouseIds = new ArrayList<>();
    }

    static final class Bin {
        long id;
        String code, name;
    }

    static final class Warehouse {
        long wareHouseId;
        String wareHouseName;
        List<Bin> bins = new ArrayList<>();
    }

    static final class Customer {
        long partyId;
        String code, name;
    }

    static final class Box {
        long containerId, customerPartyId, wareHouseId;
        String devSN, code, name, electricalName, status, containerStatus, znhgType, createTime;
        /** A cabinet off the network: its door is asked to open, but no lock reply comes. */
        boolean offline;
    }

    static final class Named {
        long id;
        String name;
    }

    static final class Goods {
        long goodsId, brandId, carBrandId, productId;
        String code, goodsName, goodsStyle, serialNumber, oe, goodsUnit, supplierName, qxcPrice, personalPrice;
    }

    static final class Batch {
        long ggcBatchDetailId, goodsId, wareHouseId, binId;
        String ggcBatchCode, ggcBatchRemark, makeDate, pastDate, supplierName;
        int unmarkedQty;
    }

    static final class Tag {
        String rfId, state, since;
        long goodsId, batchDetailId;
        Long wareHouseId, binId, containerId, refId;
    }

    static final class Standard {
        long containerId, goodsId;
        int standardQuantity, warningQuantity;
        String qxcPrice, personalPrice;
    }

    static final class AllotLine {
        long id, goodsId;
        int planQty, outQty;
    }

    static final class AllotOrder {
        long allotOrderId, fromWarehouseId, toContainerId, purchaseUserId, createUserId;
        String code, createTime, snCode, transferNotes, urgentRemark;
        int status;
        List<AllotLine> lines = new ArrayList<>();
    }

    static final class Relation {
        long id, toBinId;
        String rfId;
        int status;
    }

    static final class RfAllotOrder {
        long id, fromWarehouseId, toWarehouseId, createUserId;
        String code, createTime;
        int status;
        List<Relation> relations = new ArrayList<>();
    }

    static final class ShelfLine {
        String rfId, rkCode, statusName;
    }

    static final class ShelfOrder {
        long id, containerId, createUserId;
        String code, createTime, ckCode;
        int type, status;
        List<ShelfLine> lines = new ArrayList<>();
    }

    static final class ReturnEntry {
        long entryId, downOrderId, wareHouseId;
        String sourceCode, rfId;
        int status;
    }

    static final class CheckOrder {
        long id, containerId, createUserId;
        String code, createTime, salesOrderCode;
        int status;
        boolean revoked;
        List<String> snapshot = new ArrayList<>();
        List<String> scanned = new ArrayList<>();
    }

    static final class SalesLine {
        String rfId, price;
        long goodsId;
    }

    static final class SalesOrder {
        long id, checkOrderId, containerId;
        String code, createTime;
        List<SalesLine> lines = new ArrayList<>();
    }

    List<User> users = new ArrayList<>();
    List<Warehouse> warehouses = new ArrayList<>();
    List<Customer> customers = new ArrayList<>();
    List<Box> boxes = new ArrayList<>();
    List<Named> brands = new ArrayList<>();
    List<Named> carBrands = new ArrayList<>();
    List<Named> products = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Batch> batches = new ArrayList<>();
    List<Tag> tags = new ArrayList<>();
    List<Standard> standards = new ArrayList<>();
    List<AllotOrder> allotOrders = new ArrayList<>();
    List<RfAllotOrder> rfAllotOrders = new ArrayList<>();
    List<ShelfOrder> shelfOrders = new ArrayList<>();
    List<ReturnEntry> returnEntries = new ArrayList<>();
    List<CheckOrder> checkOrders = new ArrayList<>();
    List<SalesOrder> salesOrders = new ArrayList<>();

    /** Issued login tokens and their user ids; not in the seed. */
    transient Map<String, Long> tokens = new HashMap<>();
    private transient long nextId = 10000;
    private transient Map<String, Integer> codeCounters = new HashMap<>();

    /** Fresh state from the seed file on the class path. */
    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException("seed not on the class path: " + SEED);
            }
            Store s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
            s.tokens = new HashMap<>();
            s.codeCounters = new HashMap<>();
            s.nextId = 10000;
            String now = now();
            for (Tag t : s.tags) {
                if (t.since == null) {
                    t.since = now;
                }
            }
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    long newId() {
        return nextId++;
    }

    /** A new order code such as SJ20250601001: prefix, today, a running number. */
    String newCode(String prefix) {
        String head = prefix + LocalDateTime.now().format(DAY);
        int n = codeCounters.merge(head, 1, Integer::sum);
        return head + String.format("%03d", n);
    }

    static String stateName(String state) {
        return STATE_NAMES.getOrDefault(state, state);
    }

    User user(long id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    Warehouse warehouse(long id) {
        return warehouses.stream().filter(w -> w.wareHouseId == id).findFirst().orElse(null);
    }

    Bin bin(long id) {
        for (Warehouse w : warehouses) {
            for (Bin b : w.bins) {
                if (b.id == id) {
                    return b;
                }
            }
        }
        return null;
    }

    Customer customer(long partyId) {
        return customers.stream().filter(c -> c.partyId == partyId).findFirst().orElse(null);
    }

    Box box(long containerId) {
        return boxes.stream().filter(b -> b.containerId == containerId).findFirst().orElse(null);
    }

    Box boxBySn(String devSn) {
        return boxes.stream().filter(b -> b.devSN.equals(devSn)).findFirst().orElse(null);
    }

    Goods goods(long goodsId) {
        return goods.stream().filter(g -> g.goodsId == goodsId).findFirst().orElse(null);
    }

    Batch batch(long id) {
        return batches.stream().filter(b -> b.ggcBatchDetailId == id).findFirst().orElse(null);
    }

    Tag tag(String rfId) {
        return tags.stream().filter(t -> t.rfId.equals(rfId)).findFirst().orElse(null);
    }

    Standard standard(long containerId, long goodsId) {
        return standards.stream().filter(s -> s.containerId == containerId && s.goodsId == goodsId)
                .findFirst().orElse(null);
    }

    static String named(List<Named> list, long id) {
        return list.stream().filter(n -> n.id == id).map(n -> n.name).findFirst().orElse("");
    }

    /** "brand product name style", the name a goods goes by in a cabinet. */
    String standardName(Goods g) {
        return String.join(" ", named(brands, g.brandId), named(products, g.productId), g.goodsName, g.goodsStyle);
    }

    String customerName(Box b) {
        Customer c = customer(b.customerPartyId);
        return c == null ? "" : c.name;
    }

    String customerCode(Box b) {
        Customer c = customer(b.customerPartyId);
        return c == null ? "" : c.code;
    }

    String warehouseName(long id) {
        Warehouse w = warehouse(id);
        return w == null ? "" : w.wareHouseName;
    }

    String binCode(Long id) {
        Bin b = id == null ? null : bin(id);
        return b == null ? "" : b.code;
    }

    String binName(Long id) {
        Bin b = id == null ? null : bin(id);
        return b == null ? "" : b.name;
    }

    /** The goods price used for a box: its standard's price, else the catalogue price. */
    String price(long containerId, Goods g) {
        Standard s = standard(containerId, g.goodsId);
        return s != null && s.qxcPrice != null && !s.qxcPrice.isEmpty() ? s.qxcPrice : g.qxcPrice;
    }

    /** Tags the book puts in a box. */
    List<Tag> inBox(long containerId) {
        List<Tag> out = new ArrayList<>();
        for (Tag t : tags) {
            if (IN_BOX.equals(t.state) && Objects.equals(t.containerId, containerId)) {
                out.add(t);
            }
        }
        return out;
    }

    /** Scanned/known-code sets of a check: lost = expected but not seen, gained = seen but not expected. */
    static List<String> lost(CheckOrder c) {
        LinkedHashSet<String> s = new LinkedHashSet<>(c.snapshot);
        c.scanned.forEach(s::remove);
        return new ArrayList<>(s);
    }

    static List<String> gained(CheckOrder c) {
        LinkedHashSet<String> s = new LinkedHashSet<>(c.scanned);
        c.snapshot.forEach(s::remove);
        return new ArrayList<>(s);
    }
}
