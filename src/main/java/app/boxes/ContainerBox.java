package app.boxes;

import model.Box;
import model.Container;
import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import logging.AppLogger;

/*
 * Holds a list of child <code>Box</code> instances and writes them one after another.
 */
public class ContainerBox implements Container, Iterator<Box>, Closeable {
    /**
     * EOF is a sentinel compared by identity. Once pendingBox holds it, the iterator stays
     * exhausted. Its content size is 0.
     */
    private static final Box EOF = new ParsableBox("eof ") {
        @Override
        protected void parseHeader(ByteBuffer content) {
        }

        @Override
        protected void parseContent(ByteBuffer content) {
        }

        @Override
        protected long getContentSize() {
            return 0L;
        }
    };
    private static AppLogger LOG;
    /**
     * null means no box is looked ahead, and EOF means iteration has ended.
     */
    Box pendingBox = null;
    long startPos = 0;
    long dataPos = 0;
    long endPos = 0;

    private List<Box> boxes;

    public ContainerBox() {
        boxes = new ArrayList<Box>();

    }

    static {
        LOG = AppLogger.getLogger(ContainerBox.class);
    }

    /**
     * Returns the list of child boxes held by this
     * <code>BoxContainer</code>.
     *
     * @return a list of <code>Box</code> implementations.
     */
    public List<Box> getBoxes() {
        return boxes;
    }

    public void addBox(Box box) {
        // A null box is ignored.
        if (box != null) {
            // work on a copy so previously returned lists stay unchanged
            boxes = new ArrayList<Box>(getBoxes());

            // The parent is set before the box joins the list.
            box.setParent(this);
            this.boxes.add(box);
        }
    }

    @Override
    public void close() throws IOException {
        throw null;
    }

    /**
     * Returns the sum of the box sizes for each of the boxes in the
     * <code>getBoxes()</code> list.
     *
     * @return the size of this container's data block in bytes.
     */
    protected long getContentSize() {
        // An empty container has a content size of 0.
        long size = 0;
        for (int i = 0; i < getBoxes().size(); i++) {
            Box b = boxes.get(i);
            size += b.getSize();
        }
        return size;
    }

    @Override
    public Box next() {
        Box i = pendingBox;
        // Calling next() with nothing pending also ends the iterator for good.
        if (i == null || i == EOF) {
            pendingBox = EOF;
            throw new NoSuchElementException();
        } else {
            pendingBox = null;
            return i;
        }
    }

    public final void writeBoxes(WritableByteChannel writableByteChannel) throws IOException {
        for (Box box : getBoxes()) {
            box.writeTo(writableByteChannel);
        }
    }

    @Override
    public boolean hasNext() {
        Box i = pendingBox;
        if (i == EOF) {
            return false;
        } else if (i != null) {
            return true;
        } else {
            // With nothing pending, next() throws here, so this branch records EOF and returns
            // false.
            try {
                pendingBox = next();
                return true;
            } catch (NoSuchElementException e) {
                pendingBox = EOF;
                return false;
            }
        }
    }

    @Override
    public void remove() {
        // Children can be added but not removed through the iterator.
        throw new UnsupportedOperationException();
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        // Children are joined with ';' inside square brackets.
        sb.append("[");
        for (int i = 0; i < boxes.size(); i++) {
            if (i > 0) {
                sb.append(";");
            }
            sb.append(boxes.get(i).toString());
        }
        sb.append("]");
        return sb.toString();
    }
}
