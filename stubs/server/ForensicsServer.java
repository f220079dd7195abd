/*
 * Stand-in for the image-forensics server: serves a folder's pictures on loopback, each named by the MD5 of
 * its bytes (printed at start). getReport?hash=H answers the metadata read by metadata-extractor,
 * getImage?hash=H&imagename=Display.jpg the picture; renderings and unknown hashes answer 404.
 * Usage: ForensicsServer <folder> [port, 8080]
 */

import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.Directory;
import com.drew.metadata.Tag;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForensicsServer {

    static final String MEDIA = "/image-forensics/mmapi/media/";

    public static void main(String[] args) throws Exception {
        Map<String, File> pictures = new HashMap<>();
        for (File file : new File(args[0]).listFiles(File::isFile)) {
            StringBuilder hash = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
                hash.append(String.format("%02x", b));
            }
            pictures.put(hash.toString(), file);
            System.out.println(hash + "  " + file);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(MEDIA, exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                query.put(pair.split("=", 2)[0], pair.substring(pair.indexOf('=') + 1));
            }
            File picture = pictures.get(query.get("hash"));
            String path = exchange.getRequestURI().getPath();
            try {
                if (picture != null && path.equals(MEDIA + "getReport")) {
                    send(exchange, 200, new Gson().toJson(Map.of("id", query.get("hash"), "status", "completed",
                            "metadataObjectReport", Map.of("values", metadata(picture)))).getBytes("UTF-8"));
                } else if (picture != null && path.equals(MEDIA + "getImage") && "Display.jpg".equals(query.get("imagename"))) {
                    send(exchange, 200, Files.readAllBytes(picture.toPath()));
                } else {
                    send(exchange, 404, "Not found".getBytes("UTF-8"));
                }
            } catch (Exception e) {
                send(exchange, 500, String.valueOf(e).getBytes("UTF-8"));
            }
        });
        server.start();
        System.out.println("Serving " + pictures.size() + " pictures at http://127.0.0.1:" + port + MEDIA);
    }

    /** Each metadata group of the picture, with its tags' names and values. */
    static List<Map<String, Object>> metadata(File picture) throws Exception {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Directory directory : ImageMetadataReader.readMetadata(picture).getDirectories()) {
            List<Map<String, String>> tags = new ArrayList<>();
            for (Tag tag : directory.getTags()) {
                tags.add(Map.of("name", tag.getTagName(), "value", String.valueOf(tag.getDescription())));
            }
            groups.add(Map.of("name", directory.getName(), "values", tags));
        }
        return groups;
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
