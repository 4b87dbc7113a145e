/*
 * Stand-in for the remote PC's file side: the PcDesktopAgent whose file sessions (channelType 1) work on a real
 * temporary folder. Its folders C and D are the drives "C:\" and "D:\"; C:\Users\pc\{Desktop,Documents,Downloads}
 * are the special folders. On "text" it answers FILE_MANAGE (drives with special folders at path "", else the
 * folder's entries, each with its commands) and FILE_MANAGE_COMMAND (delete, rename, newfolder, upload,
 * pause_upload, cancel_upload) with FILE_MANAGE_COMMAND_RESPONSE. On "data" it takes the frames of
 * com.milerix.cc.filetransfer.DownloadManager: int32 total length, type byte, int32 header length, JSON header,
 * bytes. Type 2 {filePath, command "download", commandArgs ["{offset,length}"]} is answered with a type 1 frame
 * {filePath, offset, fileLength} + that chunk; a type 1 frame {destFilePath, offset, fileLength} + bytes is
 * written into the file at offset.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.eclipse.paho.client.mqttv3.MqttException;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;

public class PcFileAgent extends PcDesktopAgent {
    /** The PC's disks: one folder per drive letter. */
    public final File root;
    private static final String[][] SPECIAL = {{"desktop", "桌面", "C:\\Users\\pc\\Desktop"},
            {"documents", "文档", "C:\\Users\\pc\\Documents"}, {"downloads", "下载", "C:\\Users\\pc\\Downloads"}};
    private static final String[][] COMMANDS = {{"delete", "删除"}, {"rename", "重命名"}, {"download", "下载"}, {"newfolder", "新建文件夹"}};
    /** Icons: 0 drive, 1 folder, 2 file (solid squares). */
    private final JsonArray images = new JsonArray();

    PcFileAgent(StandInServer server) throws MqttException, IOException {
        super(server);
        root = Files.createTempDirectory("standin-pc").toFile();
        for (int rgb : new int[]{0x808080, 0xF0C040, 0x4080F0}) images.add(icon(rgb));
        clearFiles();
    }

    @Override
    void clear() {
        super.clear();
        clearFiles();
    }

    private void clearFiles() {
        delete(root);
        for (String[] s : SPECIAL) file(s[2]).mkdirs();
        new File(root, "D").mkdirs();
    }

    /** The folder or file of the temporary folder that a PC path ("C:\a\b") names. */
    public File file(String pcPath) {
        return new File(root, pcPath.replace(":", "").replace('\\', '/'));
    }

    @Override
    protected void onText(Session s, JsonObject msg) {
        super.onText(s, msg);
        if (s.channelType != 1 || !msg.has("msg_type")) return;
        JsonObject data = msg.getAsJsonObject("data");
        switch (msg.get("msg_type").getAsString()) {
            case "FILE_MANAGE":
                s.sendText(listing(data.get("path").getAsString()).toString());
                break;
            case "FILE_MANAGE_COMMAND":
                s.sendText(command(data).toString());
                break;
            default:
                break;
        }
    }

    private JsonObject listing(String path) {
        JsonArray files = new JsonArray();
        JsonObject data = new JsonObject();
        if (path.isEmpty()) {
            for (File drive : root.listFiles(File::isDirectory)) {
                JsonObject d = new JsonObject();
                d.addProperty("id", drive.getName() + ":\\");
                d.addProperty("name", "本地磁盘");
                d.addProperty("use", size(drive.getUsableSpace()));
                d.addProperty("total", size(drive.getTotalSpace()));
                d.addProperty("iconRef", 0);
                files.add(d);
            }
            JsonArray special = new JsonArray();
            for (String[] s : SPECIAL) {
                JsonObject f = new JsonObject();
                f.addProperty("id", s[0]);
                f.addProperty("name", s[1]);
                f.addProperty("path", s[2]);
                special.add(f);
            }
            data.add("specialFolders", special);
        } else {
            File[] entries = file(path).listFiles();
            if (entries == null) entries = new File[0];
            Arrays.sort(entries, Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (File f : entries) {
                JsonObject e = new JsonObject();
                e.addProperty("name", f.getName());
                e.addProperty("time", format.format(new Date(f.lastModified())));
                String name = f.getName();
                e.addProperty("type", f.isDirectory() ? "folder" : name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "file");
                e.addProperty("iconRef", f.isDirectory() ? 1 : 2);
                JsonArray refs = new JsonArray();
                for (int i : f.isDirectory() ? new int[]{0, 1, 3} : new int[]{0, 1, 2, 3}) refs.add(i);
                e.add("commandsRef", refs);
                files.add(e);
            }
            JsonArray commands = new JsonArray();
            for (String[] c : COMMANDS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c[0]);
                o.addProperty("name", c[1]);
                commands.add(o);
            }
            data.add("commands", commands);
        }
        data.addProperty("path", path);
        data.add("files", files);
        data.add("images", images);
        return message("FILE_MANAGE_RESPONSE", data);
    }

    private JsonObject command(JsonObject data) {
        File target = file(data.get("filePath").getAsString());
        JsonArray args = data.has("commandArgs") ? data.getAsJsonArray("commandArgs") : new JsonArray();
        String command = data.get("command").getAsString();
        boolean ok;
        switch (command) {
            case "delete":
                ok = target.exists() && delete(target);
                break;
            case "rename":
                ok = target.renameTo(file(args.get(0).getAsString()));
                break;
            case "newfolder":
                ok = target.mkdirs();
                break;
            case "upload":
            case "cancel_upload": {
                JsonObject a = gson.fromJson(args.get(0).getAsString(), JsonObject.class);
                File dest = file(a.get("destFilePath").getAsString());
                ok = "upload".equals(command) ? dest.getParentFile().isDirectory() : dest.delete();
                break;
            }
            case "pause_upload":
                ok = true;
                break;
            default:
                ok = false;
                break;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", ok ? "success" : "error");
        reply.addProperty("message", ok ? "操作成功" : "操作失败");
        return message("FILE_MANAGE_COMMAND_RESPONSE", reply);
    }

    @Override
    protected void onBinary(Session s, byte[] frame) {
        if (s.channelType != 1) return;
        ByteBuffer in = ByteBuffer.wrap(frame);
        in.getInt();
        byte type = in.get();
        byte[] header = new byte[in.getInt()];
        in.get(header);
        JsonObject h = gson.fromJson(new String(header, StandardCharsets.UTF_8), JsonObject.class);
        try {
            if (type == 2 && "download".equals(h.get("command").getAsString())) {
                JsonObject a = gson.fromJson(h.getAsJsonArray("commandArgs").get(0).getAsString(), JsonObject.class);
                String path = h.get("filePath").getAsString();
                File f = file(path);
                if (!f.isFile()) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("status", "error");
                    reply.addProperty("message", "文件不存在");
                    s.sendText(message("FILE_MANAGE_COMMAND_RESPONSE", reply).toString());
                    return;
                }
                long offset = a.get("offset").getAsLong();
                byte[] chunk;
                try (RandomAccessFile file = new RandomAccessFile(f, "r")) {
                    chunk = new byte[(int) Math.max(0, Math.min(a.get("length").getAsLong(), file.length() - offset))];
                    file.seek(offset);
                    file.readFully(chunk);
                }
                JsonObject out = new JsonObject();
                out.addProperty("filePath", path);
                out.addProperty("offset", offset);
                out.addProperty("fileLength", f.length());
                s.sendBinary(frame(1, out.toString(), chunk));
            } else if (type == 1) {
                long offset = h.get("offset").getAsLong();
                File dest = file(h.get("destFilePath").getAsString());
                if (offset == 0) dest.delete();
                try (RandomAccessFile file = new RandomAccessFile(dest, "rw")) {
                    file.seek(offset);
                    file.write(frame, in.position(), in.remaining());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static byte[] frame(int type, String json, byte[] body) {
        byte[] header = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer b = ByteBuffer.allocate(9 + header.length + body.length);
        b.putInt(b.capacity()).put((byte) type).putInt(header.length).put(header).put(body);
        return b.array();
    }

    private static JsonObject message(String type, JsonObject data) {
        JsonObject m = new JsonObject();
        m.addProperty("timestamp", System.currentTimeMillis() / 1000);
        m.addProperty("msg_type", type);
        m.add("data", data);
        return m;
    }

    private static String size(long bytes) {
        return String.format("%.1fGB", bytes / (1024.0 * 1024 * 1024));
    }

    private static String icon(int rgb) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static boolean delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        return f.delete();
    }
}
