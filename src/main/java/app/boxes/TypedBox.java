/*
 * Writes a typed box as a header followed by each child box in list order through writeBoxes. The
 * header is 8 bytes, or 16 bytes when the total size would reach 2^32 or forceLarge is set.
 * getSize adds that header length to the summed child sizes, and getHeader checks the same total
 * to pick the layout.
 */
package app.boxes;

import util.BoxWriter;
import model.Box;
import model.Container;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * A container box with a four-character type that writes its own header
 * followed by its child boxes.
 */
public class TypedBox extends ContainerBox implements Box {

    protected String type;
    protected boolean forceLarge;

    Container parent;

    public TypedBox(String type) {
        this.type = type;
    }

    @Override
    public void setParent(Container parent) {
        this.parent = parent;
    }

    @Override
    public void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        writeBoxes(writableByteChannel);
    }

    @Override
    public long getSize() {

        long size = getContentSize();
        // Adds the header length. With 100 content bytes, 8 + 100 is below 2^32, so 8 is added and
        // the total is 108. With 2^32 - 8 content bytes, 8 + size equals 2^32, so 16 is added.
        size += ((forceLarge ? false : ((8 + size) < 4294967296L)) ? 8 : 16);

        return size;
    }

    protected ByteBuffer getHeader() {
        ByteBuffer bb;

        // This matches getSize: a total below 2^32 only comes from the 8-byte case, while the
        // 16-byte case gives at least 2^32 + 8.
        if ((forceLarge ? false : (getSize() < 4294967296L))) {
            byte size[] = new byte[8];
            // type must encode to at least four bytes in the default charset, or this indexing
            // throws; any bytes past the fourth are dropped.
            size[4] = type.getBytes()[0];
            size[5] = type.getBytes()[1];
            size[6] = type.getBytes()[2];
            size[7] = type.getBytes()[3];

            bb = ByteBuffer.wrap(size);
            BoxWriter.writeHeader(bb, getSize());
        } else {
            byte size[] = new byte[16];
            // Bytes 0-3 read as 1 when taken big-endian, and BoxWriter writes the real size from
            // offset 8.
            size[3] = 1;
            size[4] = type.getBytes()[0];
            size[5] = type.getBytes()[1];
            size[6] = type.getBytes()[2];
            size[7] = type.getBytes()[3];

            bb = ByteBuffer.wrap(size);
            ((Buffer) bb).position(8);
            BoxWriter.writeLargeHeader(bb, getSize());
        }
        ((Buffer) bb).rewind();
        return bb;
    }

}
