import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.*;
import java.util.zip.*;

/**
 * Swaps two resource type ids (0x7fTT....) everywhere in an aapt-built resource APK:
 * resources.arsc (type chunks, type names, values, bag keys and parents) and every compiled
 * XML file (resource map, attribute values). Needed because aapt v1 insists that attr is type
 * 0x01, while the committed R.java files (built by aapt2) have attr at another type id.
 *
 * Usage: java SwapResTypes.java IN.ap_ OUT.ap_ TYPE_A TYPE_B   (type ids in hex, e.g. 1 3)
 */
public class SwapResTypes {
  static int a, b;

  public static void main(String[] args) throws IOException {
    a = Integer.parseInt(args[2], 16);
    b = Integer.parseInt(args[3], 16);
    try (ZipFile in = new ZipFile(args[0]);
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] data = in.getInputStream(e).readAllBytes();
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) {
          table(buf);
        } else if (data.length >= 8 && buf.getShort(0) == 0x0003 && buf.getShort(2) == 8) {
          xml(buf);
        }
        ZipEntry o = new ZipEntry(e.getName());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          o.setMethod(ZipEntry.STORED);
          o.setSize(data.length);
          o.setCompressedSize(data.length);
          o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(data);
        out.closeEntry();
      }
    }
  }

  static int type(int t) { return t == a ? b : t == b ? a : t; }

  static int id(int v) {
    if ((v >>> 24) != 0x7f) return v;
    return (v & 0xff00ffff) | (type((v >>> 16) & 0xff) << 16);
  }

  // Res_value at p: size(2) res0(1) dataType(1) data(4)
  static void value(ByteBuffer buf, int p) {
    int dataType = buf.get(p + 3) & 0xff;
    if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
      buf.putInt(p + 4, id(buf.getInt(p + 4)));
    }
  }

  static void table(ByteBuffer buf) {
    int headerSize = buf.getShort(2) & 0xffff, size = buf.getInt(4);
    for (int p = headerSize; p < size; p += buf.getInt(p + 4)) {
      if (buf.getShort(p) == 0x0200) pkg(buf, p);
    }
  }

  static void pkg(ByteBuffer buf, int pk) {
    int headerSize = buf.getShort(pk + 2) & 0xffff, size = buf.getInt(pk + 4);
    int typeStrings = pk + buf.getInt(pk + 12 + 256);
    // type names: string i names type i+1, so swap the offsets of strings a-1 and b-1
    int count = buf.getInt(typeStrings + 8), offs = typeStrings + (buf.getShort(typeStrings + 2) & 0xffff);
    if (Math.max(a, b) <= count) {
      int oa = buf.getInt(offs + 4 * (a - 1)), ob = buf.getInt(offs + 4 * (b - 1));
      buf.putInt(offs + 4 * (a - 1), ob);
      buf.putInt(offs + 4 * (b - 1), oa);
    } else {
      throw new IllegalStateException("type " + Math.max(a, b) + " beyond the " + count + " type names");
    }
    for (int p = pk + headerSize; p < pk + size; p += buf.getInt(p + 4)) {
      int chunk = buf.getShort(p) & 0xffff;
      if (chunk == 0x0202) {            // ResTable_typeSpec: id at +8
        buf.put(p + 8, (byte) type(buf.get(p + 8) & 0xff));
      } else if (chunk == 0x0201) {     // ResTable_type
        buf.put(p + 8, (byte) type(buf.get(p + 8) & 0xff));
        if ((buf.get(p + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunk");
        int entryCount = buf.getInt(p + 12), entriesStart = p + buf.getInt(p + 16);
        int offsets = p + (buf.getShort(p + 2) & 0xffff);
        for (int i = 0; i < entryCount; i++) {
          int off = buf.getInt(offsets + 4 * i);
          if (off == -1) continue;
          int e = entriesStart + off;
          int entrySize = buf.getShort(e) & 0xffff, flags = buf.getShort(e + 2) & 0xffff;
          if ((flags & 0x0001) != 0) {  // ResTable_map_entry: parent(4) count(4), then maps
            buf.putInt(e + 8, id(buf.getInt(e + 8)));
            int n = buf.getInt(e + 12);
            for (int m = e + entrySize, k = 0; k < n; k++, m += 12) {
              buf.putInt(m, id(buf.getInt(m)));   // ResTable_map.name
              value(buf, m + 4);
            }
          } else {
            value(buf, e + entrySize);
          }
        }
      }
    }
  }

  static void xml(ByteBuffer buf) {
    int size = buf.getInt(4);
    for (int p = 8; p < size; p += buf.getInt(p + 4)) {
      int chunk = buf.getShort(p) & 0xffff, hs = buf.getShort(p + 2) & 0xffff;
      if (chunk == 0x0180) {            // resource map: attribute ids
        for (int q = p + hs; q < p + buf.getInt(p + 4); q += 4) buf.putInt(q, id(buf.getInt(q)));
      } else if (chunk == 0x0102) {     // start element: attributes
        int ext = p + hs;
        int start = buf.getShort(ext + 8) & 0xffff, attrSize = buf.getShort(ext + 10) & 0xffff;
        int n = buf.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < n; i++) value(buf, ext + start + i * attrSize + 12);
      } else if (chunk == 0x0104) {     // CDATA
        value(buf, p + hs + 4);
      }
    }
  }
}
