/*
 * Rewrites each file under a directory whose path ends in .class, in place, renaming old
 * support-library packages and classes to their AndroidX counterparts inside the file's constant
 * pool. main walks the tree and hands each file's bytes to rewrite. rewrite parses the pool entry
 * by entry, passes every Utf8 string through map, and writes the file back only when some string
 * changed. Everything after the pool is copied byte for byte, because the rest of a class file
 * points into the pool by index, not by byte offset.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * What Gradle's Jetifier does for a pre-AndroidX library (OneSignal 3.x): rewrites its class files'
 * references to the old support library into the AndroidX classes the app has.
 * Usage: java scripts/Jetify.java DIR (every .class under DIR, in place).
 */
public class Jetify {
    /**
     * Pairs of old prefix and new prefix in slash form; map also applies each pair in dotted form.
     * Matching is by substring, so a prefix also catches inner classes and descriptors:
     * Landroid/support/v4/app/Fragment; becomes Landroidx/fragment/app/Fragment;. No target
     * contains an old prefix, so applying the pairs in sequence never maps a name twice.
     */
    private static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/customtabs/", "androidx/browser/customtabs/"},
            {"android/support/v4/app/NotificationCompat", "androidx/core/app/NotificationCompat"},
            {"android/support/v4/app/NotificationManagerCompat", "androidx/core/app/NotificationManagerCompat"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/JobIntentService", "androidx/core/app/JobIntentService"},
            {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/content/WakefulBroadcastReceiver", "androidx/legacy/content/WakefulBroadcastReceiver"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/widget/PopupWindowCompat", "androidx/core/widget/PopupWindowCompat"},
            {"android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper"},
            {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
            {"android/support/v7/widget/CardView", "androidx/cardview/widget/CardView"},
    };

    public static void main(String[] args) throws IOException {
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // The stream is adapted to an Iterable so the loop body may throw the checked
            // IOException, which a forEach lambda could not.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                byte[] out = rewrite(in);
                // Unchanged files are left as they are on disk. An IOException from any file ends
                // the run, and files already written keep their new form.
                if (out != null) Files.write(p, out);
            }
        }
    }

    /** The class file with its constant pool strings mapped, or null when nothing changed. */
    private static byte[] rewrite(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(classFile));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(classFile.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic number first, then the minor and major version packed into one int; both are
        // copied as they are.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The pool count is one more than the number of slots, so entries occupy indices 1 to
        // count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1: // Utf8: class names, descriptors and string constants
                    byte[] raw = new byte[in.readUnsignedShort()];
                    in.readFully(raw);
                    // ISO-8859-1 maps each byte to one char and back, so the entry's modified
                    // UTF-8 bytes survive unchanged except where an ASCII prefix from MAP is
                    // replaced.
                    String s = new String(raw, StandardCharsets.ISO_8859_1);
                    String mapped = map(s);
                    changed |= !mapped.equals(s);
                    byte[] w = mapped.getBytes(StandardCharsets.ISO_8859_1);
                    // The new length may differ from the old one, so the output is rebuilt rather
                    // than patched in place.
                    out.writeShort(w.length);
                    out.write(w);
                    continue;
                // Each Long or Double uses two pool indices, so the counter skips the unused one.
                case 5: case 6: size = 8; i++; break; // Long, Double take two slots
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                // Without a known entry size the rest of the pool cannot be located, so the file
                // is rejected.
                default: throw new IOException("unknown constant tag " + tag);
            }
            byte[] rest = new byte[size];
            in.readFully(rest);
            out.write(rest);
        }
        // Returning here skips copying the remainder, since the result would be discarded anyway.
        if (!changed) return null;
        // Fields, methods and attributes follow the pool and reference it only by index, so they
        // are copied unchanged.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    private static String map(String s) {
        for (String[] m : MAP) {
            s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        }
        return s;
    }
}
