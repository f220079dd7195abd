/*
 * Does the Android build steps needed before javac can compile the project. It unpacks each AAR:
 * its jars go into target/classes, its res files go into a numbered overlay folder, and its
 * manifest package is collected for aapt. It then copies the app's res tree into the work folder,
 * and the data binding tools rewrite the layouts there and generate binding classes. Next, aapt
 * packages all resources and writes R classes into the generated sources. A properties file at the
 * end points tests at the manifest, the resource package and the app package.
 */
import android.databinding.tool.BaseDataBinder;
import android.databinding.tool.DataBindingBuilder;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.store.LayoutInfoInput;
import android.databinding.tool.util.RelativizableFile;
import android.databinding.tool.writer.JavaFileWriter;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/** Android's build steps that Maven lacks, run before javac. Arguments: the project's root, the AARs. */
public class AndroidBuild {

    static final String PACKAGE = "com.minevel.photoeditapp";

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]).toAbsolutePath(), target = root.resolve("target"), work = target.resolve("android");
        Path generated = target.resolve("generated-sources/android"), res = work.resolve("res"), apk = work.resolve("resources.ap_");
        Path manifest = root.resolve("src/main/AndroidManifest.xml");
        // -m puts R.java under package folders in -J. -F writes the resource package.
        // --auto-add-overlay lets the AAR -S folders added later contribute resources that the
        // app's res lacks, and for names found in both, the earlier app folder wins.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", generated.toString(), "-F", apk.toString(), "-S", res.toString()));
        List<String> packages = new ArrayList<>();
        // Each AAR gets its own folder, aar-res/0, aar-res/1 and so on, so files with the same
        // name from different AARs do not overwrite each other.
        int count = 0;
        for (String aar : args[1].split(File.pathSeparator)) {
            Path aarRes = work.resolve("aar-res/" + count++);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    // && binds tighter than ||, so this matches classes.jar or any .jar under
                    // libs/.
                    if (name.equals("classes.jar") || name.startsWith("libs/") && name.endsWith(".jar")) {
                        unjar(zip.getInputStream(entry), target.resolve("classes"));
                    } else if (name.startsWith("res/") && !entry.isDirectory()) {
                        // substring(4) drops "res/", so res/values/values.xml lands at
                        // aar-res/N/values/values.xml.
                        Path out = aarRes.resolve(name.substring(4));
                        Files.createDirectories(out.getParent());
                        // aapt1 does not know the <id> element of newer values files.
                        Files.writeString(out, new String(zip.getInputStream(entry).readAllBytes(), "ISO-8859-1")
                                .replace("<id name=", "<item type=\"id\" name="), java.nio.charset.StandardCharsets.ISO_8859_1);
                    } else if (name.equals("AndroidManifest.xml")) {
                        // (?s) lets .*? span lines, and the lazy match takes the first package
                        // attribute. If a manifest has none, replaceAll returns the whole text
                        // unchanged.
                        packages.add(new String(zip.getInputStream(entry).readAllBytes()).replaceAll("(?s).*?package=\"([^\"]+)\".*", "$1"));
                    }
                }
            }
            // The folder exists only if the AAR held at least one res file, so AARs without
            // resources add no -S.
            if (Files.isDirectory(aarRes)) aapt.addAll(List.of("-S", aarRes.toString()));
        }
        // aapt writes an R class for each colon-separated package as well as for the app.
        aapt.addAll(List.of("--extra-packages", String.join(":", packages)));

        // Data binding as Android's build runs it: strip the <layout> files for aapt, then write the binding classes.
        try (Stream<Path> files = Files.walk(root.resolve("src/main/res"))) {
            // The stream is cast to Iterable so a plain loop can let IOException from Files.copy
            // propagate. Everything is copied, not just layouts, because aapt reads only work/res.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path out = res.resolve(root.resolve("src/main/res").relativize(file).toString());
                Files.createDirectories(out.getParent());
                Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        JavaFileWriter writer = new DataBindingBuilder().createJavaFileWriter(generated.toFile());
        LayoutXmlProcessor processor = new LayoutXmlProcessor(PACKAGE, writer, file -> file, true);
        // Requires src/main/res/layout to exist, since listFiles returns null otherwise.
        for (File layout : root.resolve("src/main/res/layout").toFile().listFiles()) {
            // The copy in work/res is overwritten with the stripped layout for aapt, and the
            // source's path is recorded relative to the project root.
            processor.processSingleFile(RelativizableFile.fromAbsoluteFile(layout, root.toFile()),
                    res.resolve("layout/" + layout.getName()).toFile(), false, true);
        }
        File info = work.resolve("databinding/layout-info").toFile(), log = work.resolve("databinding/log").toFile();
        File dependencies = work.resolve("databinding/dependencies").toFile();
        // These layout-info files are what BaseDataBinder lists and reads below, so this call must
        // come first.
        processor.writeLayoutInfoFiles(info);
        log.mkdirs();
        dependencies.mkdirs();
        // The resolver lambda answers PACKAGE whatever it is given.
        new BaseDataBinder(new LayoutInfoInput(new LayoutInfoInput.Args(List.of(info.listFiles()), List.of(), info, List.of(),
                work.resolve("databinding/class-log").toFile(), log, PACKAGE, false, dependencies, true, false, true)), (a, b) -> PACKAGE)
                .generateAll(writer);
        // Written through the same writer, so it also lands in generated-sources/android.
        writer.writeToFile("android.databinding.layouts.DataBindingInfo",
                "package android.databinding.layouts;\n@androidx.databinding.BindingBuildInfo\npublic class DataBindingInfo {}\n");

        // aapt must run after the layouts in work/res were stripped. A nonzero exit stops the
        // build before the test config is written.
        if (new ProcessBuilder(aapt).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed: " + aapt);
        // Placed under test-classes so the file is on the test classpath at this resource path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + PACKAGE + "\n");
    }

    static void unjar(InputStream jar, Path into) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(jar)) {
            // ZipInputStream reads only up to the end of the current entry, so Files.copy extracts
            // one file per iteration. Later jars replace files with the same name.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Directories come from createDirectories on each file's parent, and each jar's
                // manifest is left out.
                if (entry.isDirectory() || entry.getName().equals("META-INF/MANIFEST.MF")) continue;
                Files.createDirectories(into.resolve(entry.getName()).getParent());
                Files.copy(zip, into.resolve(entry.getName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
