package com.beldatra.petsjicwu.stub;

import static com.beldatra.petsjicwu.stub.Reply.obj;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Replacement server: what it serves besides the API: the placeholder pet assets it ships (made here: a solid
 * round shape per pet and action, its colour telling pets and actions apart, as a 32x32 GIF or
 * PNG; a short tone per pet as WAV) and DNS-over-HTTPS answers naming this server for the hosts
 * the app asks about.
 */
final class Assets {
    private static final Pattern PET_GIF = Pattern.compile("pet_(\\d+)_(\\d+)\\.gif");
    private static final Pattern PET_WAV = Pattern.compile("pet_(\\d+)\\.wav");
    private static final Pattern AVATAR = Pattern.compile("avatar_(\\d+)\\.png");

    private Assets() {}

    static void register(StubServer server) {
        ServerState state = server.state;

        server.route("/assets/", in -> {
            String name = in.path.substring("/assets/".length());
            Matcher m;
            if ((m = PET_GIF.matcher(name)).matches() && state.pet(m.group(1)) != null) {
                int action = Integer.parseInt(m.group(2));
                if (action < state.pet(m.group(1)).actions.size()) {
                    return Reply.bytes("image/gif", image(colour(Integer.parseInt(m.group(1)), action), "gif"));
                }
            }
            if ((m = PET_WAV.matcher(name)).matches() && state.pet(m.group(1)) != null) {
                return Reply.bytes("audio/wav", tone(330 + 55 * Integer.parseInt(m.group(1))));
            }
            if ((m = AVATAR.matcher(name)).matches() && state.users.containsKey(m.group(1))) {
                return Reply.bytes("image/png", image(colour(Integer.parseInt(m.group(1)), 0), "png"));
            }
            return Reply.error(404, 404, "no such asset: " + name);
        });

        // DNS-over-HTTPS (JSON form): A records only, each name answered with this server's address.
        server.route("/resolve", in -> {
            String name = in.str("name");
            boolean answer = name != null && !name.isBlank() && "1".equals(in.str("type"));
            String address = InetAddress.getLoopbackAddress().getHostAddress();
            return Reply.json(200, obj("Status", 0, "Answer",
                answer ? List.of(obj("name", name, "type", 1, "TTL", 600, "data", address)) : List.of()));
        });
    }

    private static Color colour(int id, int shade) {
        return Color.getHSBColor((id * 0.13f) % 1f, 0.7f, 0.95f - 0.2f * shade);
    }

    /** A solid disc on white, 32x32, with a two-colour palette. */
    static byte[] image(Color colour, String format) throws IOException {
        int size = 32;
        IndexColorModel palette = new IndexColorModel(1, 2,
            new byte[] {(byte) 255, (byte) colour.getRed()},
            new byte[] {(byte) 255, (byte) colour.getGreen()},
            new byte[] {(byte) 255, (byte) colour.getBlue()});
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_BYTE_BINARY, palette);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double dx = x - size / 2.0 + 0.5, dy = y - size / 2.0 + 0.5;
                img.getRaster().setSample(x, y, 0, dx * dx + dy * dy <= 14 * 14 ? 1 : 0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /** A quarter-second sine tone: 8 kHz, 8-bit, mono PCM in a WAV container. */
    private static byte[] tone(int hertz) {
        int rate = 8000, samples = rate / 4;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            b.put((byte) (128 + 100 * Math.sin(2 * Math.PI * hertz * i / rate)));
        }
        return b.array();
    }
}
