/*
 * Turns the unpacked AAR libraries into inputs that the API 29 aapt1 toolchain can build, then
 * runs that toolchain. main drives every step in a fixed order: explode must run before anything
 * looks for res/ or R.txt, and aapt must run before its R.txt is read back. Three static
 * collections are shared across all libraries and filled before they are used. frameworkAttrs is
 * loaded once from the framework dump, and macros is gathered from every library before any
 * rewrite, so one library can use another library's macro. localAttrs grows as styleables are
 * rewritten, so only the first declaration of each replacement attribute carries a format. Each
 * failing external command or malformed input stops the build with an exception.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The build's resource step (run by exec-maven-plugin in generate-sources):
 * java build/ResTool.java <basedir> <aars-dir> <target-dir> <test-aars-dir>
 *
 * 0. Unpacks each AAR that maven-dependency-plugin copied into its folder, and its classes into
 *    target/classes, so that they are on the compile and test classpaths (the test-only AARs'
 *    into target/test-classes).
 * 1. Copies each AAR's res/ to target/aar-res/, rewritten into what Debian's aapt (aapt1, API 29
 *    framework) accepts.
 * 2. Runs aapt over the app's res and the libraries' res: target/resources.ap_ and the app's R.java.
 * 3. Writes each library's R class from its R.txt, with the ids aapt gave the app.
 * 4. Writes com/android/tools/test_config.properties for Robolectric.
 */
public class ResTool {
    /**
     * Used twice: as aapt's -I include, and as the source of frameworkAttrs. ensureAapt also
     * checks that it exists.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches a trailing version qualifier on a directory name, for example "values-v31" gives 31
     * and "drawable-v24" gives 24.
     */
    static final Pattern QUALIFIER_VERSION = Pattern.compile("-v(\\d+)$");
    /**
     * The leading whitespace is part of the match, so removing an attribute leaves no double
     * space. The value may not contain a double quote.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    /**
     * DOTALL with the lazy .*? stops at the first </item>, so each item is matched on its own even
     * when it spans lines.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    /**
     * The lazy match takes one declare-styleable block at a time, so rewriteStyleable never sees
     * two blocks at once.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * The \b after attr keeps longer tag names from matching, and the name group allows a prefix
     * such as "android:".
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([\\w:]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"(\\w+)\">(.*?)</macro>", Pattern.DOTALL);

    /**
     * Must be filled before any rewrite. While it is empty, every android: attribute and style
     * item would be dropped.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Shared across all libraries and kept for the whole run, so a replacement attribute such as
     * android_x gets its format only once.
     */
    static Set<String> localAttrs = new HashSet<>();
    /**
     * Keyed by macro name. When two libraries define the same name, the later one in sorted order
     * overwrites the earlier.
     */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // The fourth argument, the test AAR folder, is read further down.
        Path base = Path.of(args[0]), aars = Path.of(args[1]), target = Path.of(args[2]);
        ensureAapt();
        // Each dump line containing "android:attr/textColor:" adds textColor to frameworkAttrs.
        for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK)).split("\n")) {
            Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(line);
            if (m.find()) frameworkAttrs.add(m.group(1));
        }
        List<Path> libs = new ArrayList<>();
        // Sorting fixes the order of the -S arguments and which duplicate macro wins, whatever
        // order the file system lists them in.
        try (Stream<Path> s = Files.list(aars)) { s.sorted().forEach(libs::add); }
        // Runs first, because each library's res/, R.txt and AndroidManifest.xml exist only after
        // its AAR is unzipped.
        for (Path lib : libs) explode(lib, target.resolve("classes"));
        // Test-only libraries are unpacked for their classes only. They are not added to libs, so
        // their res is neither packaged nor given an R class.
        try (Stream<Path> s = Files.list(Path.of(args[3]))) {
            for (Path lib : (Iterable<Path>) s::iterator) explode(lib, target.resolve("test-classes"));
        }

        Path resOut = target.resolve("aar-res");
        // Cleared on every run because rewriteRes copies non-XML files without REPLACE_EXISTING,
        // and that copy throws when the file is already there.
        deleteTree(resOut);
        // The app's own res is the first -S. Each library's rewritten res is appended after it in
        // sorted order.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-I", FRAMEWORK, "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // All macros are collected before any library is rewritten, because expandMacros reads the
        // whole map.
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) collectMacros(lib.resolve("res"));
        }
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // Each library gets its own output folder, named after its folder under aars.
            Path out = resOut.resolve(lib.getFileName());
            rewriteRes(res, out);
            aapt.add("-S");
            aapt.add(out.toString());
        }
        Path gen = target.resolve("generated-sources/r");
        // Cleared so that R classes of libraries no longer present do not remain among the
        // sources.
        deleteTree(gen);
        Files.createDirectories(gen);
        // --output-text-symbols makes aapt write R.txt into target, which the next loop reads.
        aapt.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString()));
        run(aapt);

        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // With a limit of 4, "int id toolbar 0x7f0a0001" gives key "id toolbar" and value
            // "0x7f0a0001". A styleable's "{ 0x7f01..., 0x7f01... }" stays whole in p[3].
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[3]);
        }
        String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            // A library with no R.txt, or an empty one, declares nothing and gets no R class.
            if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            // A library sharing the app's package is skipped, because aapt already wrote that
            // package's R.java into gen.
            if (pkg.equals(appPackage)) continue;
            writeLibraryR(pkg, rtxt, ids, gen);
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Points the tests at the app manifest, the packaged resources.ap_ and the app package.
        // Each path is written as it was resolved from the arguments.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** Unpacks the AAR copied into lib, and its classes.jar and libs/*.jar into classesDir. */
    static void explode(Path lib, Path classesDir) throws IOException {
        List<Path> aar;
        // Each .aar is unzipped into its own folder and then deleted. A later run therefore finds
        // no .aar and reuses the unpacked tree.
        try (Stream<Path> s = Files.list(lib)) { aar = s.filter(p -> p.toString().endsWith(".aar")).toList(); }
        for (Path a : aar) {
            unzip(a, lib);
            Files.delete(a);
        }
        // classes.jar plus every jar under libs/. A missing classes.jar is skipped by the
        // isRegularFile check below.
        List<Path> jars = new ArrayList<>(List.of(lib.resolve("classes.jar")));
        if (Files.isDirectory(lib.resolve("libs"))) {
            try (Stream<Path> s = Files.list(lib.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        }
        for (Path jar : jars) {
            if (Files.isRegularFile(jar)) unzip(jar, classesDir);
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : java.util.Collections.list(z.entries())) {
                // Normalizing before the check below means an entry such as "../x" resolves
                // outside dir and is rejected with an IOException.
                Path out = dir.resolve(e.getName()).normalize();
                // Each jar's MANIFEST.MF is skipped, so the classes directory does not take a
                // manifest from whichever jar comes last.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                if (!out.startsWith(dir)) throw new IOException("bad entry " + e.getName());
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a later jar overwrite a same-named class from an earlier
                // one, and lets reruns succeed.
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    static void ensureAapt() throws Exception {
        // The install is attempted only when the aapt binary or the framework file is missing.
        if (new File("/usr/bin/aapt").canExecute() && new File(FRAMEWORK).isFile()) return;
        run(List.of("apt-get", "update", "-q"));
        run(List.of("apt-get", "install", "-y", "-q", "aapt", "android-framework-res"));
    }

    static String run(List<String> cmd) throws Exception {
        // stderr is merged into stdout, so the failure message carries aapt's errors.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process p = pb.start();
        // All output is read before waitFor, so a process that fills its pipe cannot stall while
        // nobody reads it.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed:\n" + out);
        return out;
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Regex rather than XML parsing: the first package="..." anywhere in the file wins. If
        // there is none, an exception is thrown.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Every .xml under res is scanned, not only values files, so macros defined anywhere
            // are collected.
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static void rewriteRes(Path res, Path out) throws IOException {
        try (Stream<Path> dirs = Files.list(res)) {
            // Only the top-level qualifier directories under res are walked. Each file inside them
            // is handled one level deep.
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                Matcher v = QUALIFIER_VERSION.matcher(dir.getFileName().toString());
                // A whole directory qualified v30 or higher is dropped, for example values-v31. A
                // directory such as layout-v21 is kept.
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                Path outDir = out.resolve(dir.getFileName());
                Files.createDirectories(outDir);
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        Path o = outDir.resolve(f.getFileName());
                        // Non-XML files, such as images, are copied byte for byte.
                        if (!f.toString().endsWith(".xml")) {
                            Files.copy(f, o);
                            continue;
                        }
                        String text = Files.readString(f);
                        // Every values* directory gets the values rewrite. All other directories,
                        // such as layout or drawable, get rewriteXml.
                        text = dir.getFileName().toString().startsWith("values") ? rewriteValues(text) : rewriteXml(text);
                        Files.writeString(o, text);
                    }
                }
            }
        }
    }

    static String expandMacros(String text) {
        // At most five passes, so a macro whose body uses another macro still expands. A cycle
        // stops after five passes, leaving its @macro/ references in place.
        for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/(\\w+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    /** Layouts, drawables, colours and the like: forward id references and newer framework attributes. */
    static String rewriteXml(String text) {
        // Only references that open an attribute value, such as "@id/x", become "@+id/x", so an id
        // used before its definition is created.
        text = expandMacros(text).replace("\"@id/", "\"@+id/");
        // Android attributes not found in the API 29 framework are removed. Known ones are kept
        // unchanged.
        return replaceAll(ANDROID_ATTR, text, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
    }

    static String rewriteValues(String text) {
        // Macro definitions are removed from the output. Their bodies were already collected into
        // macros.
        text = MACRO.matcher(text).replaceAll("");
        text = expandMacros(text);
        // <id name="x"/> and an empty <id name="x"></id> both become <item type="id" name="x"/>.
        text = text.replaceAll("<id\\s+name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id\\s+name=\"(\\w+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Percentage dimens, for example <dimen name="w">50%</dimen>, become <item type="dimen"
        // name="w">50%</item>.
        text = text.replaceAll("<dimen\\s+name=\"(\\w+)\"\\s*>([-\\d.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // Style items that set an unknown framework attribute are removed together with their
        // value.
        text = replaceAll(STYLE_ITEM, text, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
        return replaceAll(STYLEABLE, text, ResTool::rewriteStyleable);
    }

    /** android: attributes lose their format and repeats; ones unknown to API 29 become local attributes. */
    static String rewriteStyleable(Matcher block) {
        // seen is local to one declare-styleable block, so duplicates are removed only within that
        // block.
        Set<String> seen = new HashSet<>();
        return replaceAll(STYLEABLE_ATTR, block.group(), m -> {
            String name = m.group(1);
            // A repeated name is removed entirely, body included. Only its first occurrence in the
            // block survives.
            if (!seen.add(name)) return "";
            if (!name.startsWith("android:")) return m.group();
            String attr = name.substring("android:".length());
            // A known framework attribute keeps only its name. Any format or body is dropped.
            if (frameworkAttrs.contains(attr)) return "<attr name=\"" + name + "\"/>";
            // An unknown attribute such as android:foo becomes a local attribute, android_foo.
            // Only the first use across all libraries declares it with the broad format list.
            String local = "android_" + attr;
            return localAttrs.add(local)
                    ? "<attr name=\"" + local + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
                    : "<attr name=\"" + local + "\"/>";
        });
    }

    interface Replacer { String apply(Matcher m); }

    /**
     * The Replacer sees the live matcher for each match. Its result is inserted literally, and
     * returning "" deletes the match.
     */
    static String replaceAll(Pattern p, String text, Replacer r) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /** R.txt lines: "int type name 0x7f..." or "int[] styleable name { ... }"; values come from the app's R.txt. */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> ids, Path gen) throws IOException {
        // The TreeMap emits the nested classes sorted by type name.
        Map<String, StringBuilder> classes = new java.util.TreeMap<>();
        Set<String> done = new LinkedHashSet<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            // The first line for each type and name wins. Lines with fewer than four fields are
            // skipped.
            if (p.length < 4 || !done.add(p[1] + " " + p[2])) continue;
            String value = ids.get(p[1] + " " + p[2]);
            // A name absent from the app's R.txt gets no field, so the library's R holds only ids
            // aapt actually assigned.
            if (value == null) continue;
            String type = p[0].equals("int[]") ? "int[]" : "int";
            // For "int[] styleable Foo { 0x7f010001, 0x7f010002 }" the field becomes "new int[] {
            // 0x7f010001, 0x7f010002 }".
            String init = type.equals("int[]") ? "new int[] " + value : value;
            classes.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("        public static ").append(type).append(' ').append(p[2]).append(" = ").append(init).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        classes.forEach((type, body) -> src.append("    public static final class ").append(type).append(" {\n")
                .append(body).append("    }\n"));
        src.append("}\n");
        // The package name maps to a source path, for example a.b gives gen/a/b/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts a child such as a/b before its parent a, so each directory is
            // empty by the time it is deleted.
            for (Path f : (Iterable<Path>) s.sorted((a, b) -> b.compareTo(a))::iterator) Files.delete(f);
        }
    }
}
