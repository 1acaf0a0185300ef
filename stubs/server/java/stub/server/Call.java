/*
 * Stand-in for the warehouse backend the app talks to; not the real server.
 * One request: its form and query fields, and the logged-in user it was made for.
 */
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class Call {
    final String path;
    final Map<String, String> form;
    Store.User user;

    Call(String path, Map<String, String> form) {
        this.path = path;
        this.form = form;
    }

    /** The first non-empty value among the given field names, else "". */
    String s(String... names) {
        for (String n : names) {
            String v = form.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** A required field. */
    String need(String what, String... names) {
        String v = s(names);
        if (v.isEmpty()) {
            throw new Reply.Fail("缺少参数" + what);
        }
        return v;
    }

    /** A number field; empty gives the default, junk is refused. */
    long num(long dflt, String... names) {
        String v = s(names);
        if (v.isEmpty()) {
            return dflt;
        }
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new Reply.Fail("参数" + names[0] + "不是数字：" + v);
        }
    }

    /** A comma list: trimmed, empties dropped, repeats dropped, order kept ("A,B,A," gives [A, B]). */
    List<String> codes(String... names) {
        return split(s(names), ",");
    }

    static List<String> split(String raw, String sep) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (String p : raw.split(sep)) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return new ArrayList<>(out);
    }

    /** The cabinet SN as sent; the app stores it as "SN:1", so a trailing ":n" is cut. */
    String devSn() {
        return s("devSn", "devSN", "dev_sn", "sn").replaceAll(":\\d+$", "");
    }

    int pageNo() {
        return (int) Math.max(1, num(1, "pageNo"));
    }

    int pageSize() {
        return (int) Math.max(1, num(10, "pageSize"));
    }

    /** The warehouses this user may see. */
    boolean mayUse(long wareHouseId) {
        return user.warehouseIds.contains(wareHouseId);
    }

    /** A warehouse id field, checked against the user's warehouses. */
    long warehouse(String... names) {
        long id = num(-1, names);
        if (!mayUse(id)) {
            throw new Reply.Fail("仓库不存在或无权限");
        }
        return id;
    }

    /** A page of a list: pageNo from 1; past the end gives an empty list. */
    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static int totalPages(int count, int pageSize) {
        return (count + pageSize - 1) / pageSize;
    }

    /** Whether any of the texts contains the keyword (an empty keyword matches all). */
    static boolean matches(String kw, String... texts) {
        if (kw == null || kw.isEmpty()) {
            return true;
        }
        for (String t : texts) {
            if (t != null && t.contains(kw)) {
                return true;
            }
        }
        return false;
    }
}
