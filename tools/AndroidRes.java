/*
 * Prepares resources and library classes for compiling and for Robolectric tests in one pass
 * driven by main. main unpacks each AAR through unpack, which patches resource XML with fixXml and
 * copies jar classes through unjar and jetify, then runs aapt once over the app's and the AARs'
 * res folders. moveApkPackage rewrites the resulting apk in place, and its table and XML walkers
 * share the little-endian helpers buf, u16, moveRef and moveValue. The order is fixed: R.java and
 * R.txt are renumbered only after the apk, and writeLibraryRs must come last because it copies its
 * values from the rewritten R.txt.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven in generate-sources (java tools/AndroidRes.java target):
 * unpacks the AARs (classes into target/classes, res for aapt), runs aapt over the app's and the AARs'
 * resources, moves the resource apk from package id 0x7f to 0x7e, writes each library's R class from its
 * R.txt, and points Robolectric at the manifest and resource apk.
 */
public class AndroidRes {
    /**
     * The app's own package: aapt's R.java lands under this path, the appended library chunk names
     * it, and an AAR declaring it gets no library R class.
     */
    static final String PKG = "com.nornenix.server.ctssunshine";
    static Path target, base;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        base = target.getParent();
        Path aarDir = target.resolve("aar"), classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        List<String> aars = readList(target.resolve("aars.txt"));
        List<String> testAars = readList(target.resolve("aars-test.txt"));
        // An AAR listed for both main and test is unpacked once, into classes, so test-classes
        // gets only the test-only AARs.
        testAars.removeAll(aars);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        for (String aar : aars) {
            Path dir = unpack(Paths.get(aar), aarDir, classes);
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // putIfAbsent keeps the first AAR's R.txt when two AARs declare the same package.
            if (pkg != null && Files.exists(dir.resolve("R.txt")) && !pkg.equals(PKG)) libRTxt.putIfAbsent(pkg, dir.resolve("R.txt"));
        }
        for (String aar : testAars) unpack(Paths.get(aar), aarDir, testClasses);

        Path gen = target.resolve("generated-sources/r"), sym = target.resolve("r-symbols");
        // The R source folder is cleared each run so no stale R.java survives; the symbol folder
        // is only created.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(sym);
        Path apk = target.resolve("resources.ap_");
        // With -m, aapt writes R.java into package folders under gen. The app's res comes first,
        // and aapt lets the leftmost -S folder win for a resource defined twice, so app resources
        // override the AARs'. --auto-add-overlay accepts resources found only in the later
        // folders.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "30", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "-F", apk.toString(), "--output-text-symbols", sym.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The apk ids move first, and the text replacements below bring R.java and R.txt in line,
        // so that, for example, 0x7f0a0003 becomes 0x7e0a0003 in both the code and the apk.
        moveApkPackage(apk);
        Path rJava = gen.resolve(PKG.replace('.', '/') + "/R.java");
        Files.writeString(rJava, Files.readString(rJava).replace("0x7f", "0x7e"));
        Path rTxt = sym.resolve("R.txt");
        Files.writeString(rTxt, Files.readString(rTxt).replace("0x7f", "0x7e"));
        writeLibraryRs(rTxt, libRTxt, gen);

        // Robolectric reads these keys from this file on the test classpath to find the manifest,
        // the resource apk and the app package.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + PKG + "\n");
    }

    /**
     * A missing file or empty text gives an empty, modifiable list, which main needs for
     * removeAll.
     */
    static List<String> readList(Path f) throws IOException {
        if (!Files.exists(f)) return new ArrayList<>();
        return Arrays.stream(Files.readString(f).trim().split(File.pathSeparator))
                .filter(s -> !s.isEmpty()).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Unzips an AAR (once) and copies the classes of its jars into classesDir. */
    static Path unpack(Path aar, Path aarDir, Path classesDir) throws IOException {
        Path dir = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        Path stamp = dir.resolve(".done");
        // The stamp is written only after a full unzip, so an interrupted run is redone. The AAR
        // is also redone when the classes folder is gone, because its jar classes must be copied
        // again.
        if (Files.exists(stamp) && Files.exists(classesDir)) return dir;
        deleteTree(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose name resolves outside the AAR folder, such as ../x, is skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                byte[] data = zin.readAllBytes();
                // XML under res/ is patched before it is written, so aapt only ever sees the
                // patched form.
                if (e.getName().startsWith("res/") && e.getName().endsWith(".xml")) data = fixXml(e.getName(), data);
                Files.write(out, data);
                if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar")) unjar(data, classesDir);
            }
        }
        Files.createDirectories(dir);
        Files.writeString(stamp, "");
        return dir;
    }

    static void unjar(byte[] jar, Path classesDir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Every jar's manifest and module-info would land on the same path in the shared
                // classes folder, so they are skipped.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path out = classesDir.resolve(n).normalize();
                if (!out.startsWith(classesDir)) continue;
                Files.createDirectories(out.getParent());
                byte[] data = zin.readAllBytes();
                Files.write(out, n.endsWith(".class") ? jetify(data) : data);
            }
        }
    }

    /**
     * The pairs are applied in order as plain text replacement, so a prefix without a trailing
     * slash also moves nested classes: android/support/v7/widget/RecyclerView$Adapter becomes
     * androidx/recyclerview/widget/RecyclerView$Adapter.
     */
    static final String[][] SUPPORT_TO_ANDROIDX = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    /** Points a class built against the support library at androidx, by rewriting the names in its constant pool. */
    static byte[] jetify(byte[] c) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this scan finds the ASCII name anywhere in the
        // file; a class without it is returned untouched.
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        java.io.DataInputStream in = new java.io.DataInputStream(new ByteArrayInputStream(c));
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        // The magic number, then the minor and major version, are copied as two ints.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool slots run from 1 to count - 1. Only Utf8 entries (tag 1), which hold names and
        // descriptors, change: Landroid/support/v4/app/Fragment; becomes
        // Landroidx/fragment/app/Fragment;.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                // readUTF and writeUTF use the class format's own 2-byte length and modified
                // UTF-8, so a longer name gets its new length written.
                String u = in.readUTF();
                for (String[] m : SUPPORT_TO_ANDROIDX) u = u.replace(m[0], m[1]);
                out.writeUTF(u);
                continue;
            }
            // The fixed sizes of the other kinds: Long and Double take 8 bytes, MethodHandle 3,
            // and Class, String, MethodType, Module and Package 2, while the rest take 4.
            int size = tag == 5 || tag == 6 ? 8 : tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4;
            byte[] b = new byte[size];
            in.readFully(b);
            out.write(b);
            // Long and Double also occupy the next slot, so the index skips it.
            if (size == 8) i++;
        }
        // Everything after the pool refers to constants by index, and no index changed, so it is
        // copied byte for byte.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    /** Rewrites AAR resource syntax that aapt v1 rejects. */
    static byte[] fixXml(String name, byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8);
        if (name.matches("res/values[^/]*/.*")) {
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(s);
            StringBuffer sb = new StringBuffer();
            // Inside each declare-styleable, the format is dropped from attrs named android:...,
            // whichever of name and format comes first. quoteReplacement stops $ or \ in the XML
            // from being read as group references.
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(
                    m.group().replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")));
            m.appendTail(sb);
            s = sb.toString();
        } else {
            // In layouts and other non-values XML, the first mention of each id becomes a
            // declaration. For example, layout_below="@id/title" placed before
            // android:id="@+id/title" becomes @+id/title, and a later @id/title stays as it is.
            Set<String> declared = new HashSet<>();
            Matcher m = Pattern.compile("\"@(\\+?)id/([A-Za-z0-9_]+)\"").matcher(s);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String id = m.group(2);
                // Because of the short-circuit, declared.add runs only when there is no plus, so
                // the next line also records ids that already carry one.
                boolean plus = !m.group(1).isEmpty() || declared.add(id);
                declared.add(id);
                m.appendReplacement(sb, Matcher.quoteReplacement(plus ? "\"@+id/" + id + "\"" : m.group()));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Only the first package attribute counts; a missing manifest or no match gives null, and
        // main then writes no R class.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Writes R.java for each library package: its own R.txt names, the app's values. */
    static void writeLibraryRs(Path appRTxt, Map<String, Path> libs, Path gen) throws IOException {
        // App symbols are keyed by type and name: the line "int string app_name 0x7e0a0001" maps
        // "string app_name" to "int 0x7e0a0001". The limit of 4 keeps an int[] value such as {
        // 0x7e010001, 0x7e010002 } whole.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        for (Map.Entry<String, Path> lib : libs.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String v = values.get(f[1] + " " + f[2]);
                // A library name with no app counterpart is dropped, so every field written
                // carries the app's final id.
                if (v == null) continue;
                String[] tv = v.split(" ", 2);
                // An int[] value gets "new int[]" in front, so "int[] styleable Foo { 0x7e010001
                // }" gives "public static final int[] Foo = new int[] { 0x7e010001 };". TreeMap
                // orders the inner classes by type.
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static final ")
                        .append(tv[0]).append(' ').append(f[2]).append(" = ")
                        .append(tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1]).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            src.append("}\n");
            Path out = gen.resolve(lib.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
        }
    }

    // ---- moving the resource apk from package 0x7f to 0x7e ----

    static void moveApkPackage(Path apk) throws IOException {
        // The whole apk is held in memory because the same file is then overwritten. LinkedHashMap
        // keeps the entry order, and methods records which entries were stored uncompressed.
        Map<String, byte[]> entries = new LinkedHashMap<>();
        Map<String, Integer> methods = new HashMap<>();
        try (ZipFile zf = new ZipFile(apk.toFile())) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                try (InputStream in = zf.getInputStream(e)) { entries.put(e.getName(), in.readAllBytes()); }
                methods.put(e.getName(), e.getMethod());
            }
        }
        try (ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                byte[] data = e.getValue();
                // resources.arsc is replaced by a longer copy. Binary XML, known by its first
                // chunk type, is edited in place through a buffer over this same array, so data
                // already holds the change. Text XML is left alone.
                if (e.getKey().equals("resources.arsc")) data = moveTable(data);
                else if (e.getKey().endsWith(".xml") && data.length > 8 && u16(buf(data), 0) == 0x0003) moveXml(buf(data));
                ZipEntry ze = new ZipEntry(e.getKey());
                // ZipOutputStream rejects a stored entry that lacks its size and CRC at
                // putNextEntry; compressed entries are simply deflated again.
                if (methods.get(e.getKey()) == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    ze.setMethod(ZipEntry.STORED);
                    ze.setSize(data.length);
                    ze.setCrc(crc.getValue());
                }
                zout.putNextEntry(ze);
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    /**
     * Resource chunks are little-endian, and u16 masks the short to an unsigned value.
     */
    static ByteBuffer buf(byte[] b) { return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN); }
    static int u16(ByteBuffer b, int at) { return b.getShort(at) & 0xffff; }

    static void moveRef(ByteBuffer b, int at) {
        // The package id is the top byte of the id and is stored last: 0x7f010005 lies as 05 00 01
        // 7f and becomes 0x7e010005. Ids of other packages are left alone.
        if ((b.getInt(at) >>> 24) == 0x7f) b.put(at + 3, (byte) 0x7e);
    }

    /** A Res_value at 'at': reference, attribute, dynamic reference or dynamic attribute. */
    static void moveValue(ByteBuffer b, int at) {
        // The data type is byte 3 of a Res_value, after its 2-byte size and a zero byte; the id
        // follows at offset 4.
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) moveRef(b, at + 4);
    }

    static byte[] moveTable(byte[] data) {
        ByteBuffer b = buf(data);
        // The header size is at offset 2 and the total size at offset 4. Chunks after the header
        // are stepped by their own sizes, and pkgAt ends on the last package chunk.
        int tableSize = b.getInt(4), pos = u16(b, 2), pkgAt = -1;
        while (pos < tableSize) {
            int type = u16(b, pos), size = b.getInt(pos + 4);
            // movePackage writes into data itself, so the copies below carry the renumbered ids.
            if (type == 0x0200) { pkgAt = pos; movePackage(b, pos); }
            pos += size;
        }
        // append a library chunk naming the package itself, and grow the package and table sizes
        int pkgEnd = pkgAt + b.getInt(pkgAt + 4);
        // The chunk is 272 bytes: a 12-byte header (type, header size, size, count 1), the package
        // id 0x7e in 4 bytes, then a 128-char UTF-16 name in 256 bytes, whose chars past the
        // package name stay zero.
        ByteBuffer lib = ByteBuffer.allocate(272).order(ByteOrder.LITTLE_ENDIAN);
        lib.putShort((short) 0x0203).putShort((short) 12).putInt(272).putInt(1).putInt(0x7e);
        for (char c : PKG.toCharArray()) lib.putChar(c);
        byte[] out = new byte[data.length + 272];
        // The chunk is inserted at the package's end, so it lies inside the package chunk; that is
        // why both the package size and the table size grow by 272.
        System.arraycopy(data, 0, out, 0, pkgEnd);
        System.arraycopy(lib.array(), 0, out, pkgEnd, 272);
        System.arraycopy(data, pkgEnd, out, pkgEnd + 272, data.length - pkgEnd);
        ByteBuffer o = buf(out);
        o.putInt(4, tableSize + 272);
        // The old size is read from b, which still views the unshifted data.
        o.putInt(pkgAt + 4, b.getInt(pkgAt + 4) + 272);
        return out;
    }

    static void movePackage(ByteBuffer b, int pkg) {
        if (b.getInt(pkg + 8) == 0x7f) b.putInt(pkg + 8, 0x7e);
        int end = pkg + b.getInt(pkg + 4), pos = pkg + u16(b, pkg + 2);
        while (pos < end) {
            int type = u16(b, pos), size = b.getInt(pos + 4);
            // Only type chunks hold ids to move; type spec and other chunks are stepped over by
            // their size.
            if (type == 0x0201) moveType(b, pos);
            pos += size;
        }
    }

    static void moveType(ByteBuffer b, int chunk) {
        // The entry count is at offset 12 and the entries start at 16. The offset table follows
        // the header with one int per entry, and -1 marks an entry absent in this configuration.
        int header = u16(b, chunk + 2), count = b.getInt(chunk + 12), entries = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(chunk + header + 4 * i);
            if (off == -1) continue;
            int e = entries + off, flags = u16(b, e + 2);
            // For a complex (map) entry, the parent reference is at offset 8 and the item count at
            // 12. Each 12-byte item is a name id followed by a Res_value, and both are moved.
            if ((flags & 0x0001) != 0) {
                moveRef(b, e + 8);
                int n = b.getInt(e + 12);
                for (int j = 0, m = e + u16(b, e); j < n; j++, m += 12) {
                    moveRef(b, m);
                    moveValue(b, m + 4);
                }
            } else {
                // A simple entry's Res_value follows straight after the entry header, whose size
                // is its first field.
                moveValue(b, e + u16(b, e));
            }
        }
    }

    static void moveXml(ByteBuffer b) {
        int end = b.getInt(4), pos = u16(b, 2);
        while (pos < end) {
            int type = u16(b, pos), header = u16(b, pos + 2), size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // The resource map is a plain array of attribute ids, one per 4 bytes after the
                // header.
                for (int at = pos + header; at < pos + size; at += 4) moveRef(b, at);
            } else if (type == 0x0102) {
                // The attribute extension gives where the attributes start, their size and their
                // count. Each attribute's Res_value sits 12 bytes in, after the namespace, name
                // and raw value.
                int ext = pos + header, start = u16(b, ext + 8), asize = u16(b, ext + 10), n = u16(b, ext + 12);
                for (int i = 0; i < n; i++) moveValue(b, ext + start + i * asize + 12);
            } else if (type == 0x0104) {
                // A CDATA chunk's Res_value follows its 4-byte text reference.
                moveValue(b, pos + header + 4);
            }
            pos += size;
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their folder, since Files.delete fails on a
            // folder that is not empty.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
