/*
 * Collects written characters in a StringBuilder and sends the collected text to Log.d when a
 * newline arrives or when flush or close is called. A newline ends the current entry and is not
 * itself logged. Empty lines produce no entry.
 */
package app.logging;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that sends each completed line to the debug log under the given tag.
 */
@Deprecated
public class LogWriter extends Writer {
    private final String tag;
    private StringBuilder buffer;

    public LogWriter(String tag) {
        this.buffer = new StringBuilder(128);
        this.tag = tag;
    }


    private void flushLine() {
        // Skipping an empty buffer means consecutive newlines, or a lone newline, log nothing.
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            // Clears the builder in place, so it keeps its grown capacity for later lines.
            this.buffer.delete(0, this.buffer.length());
        }
    }

    public void write(char[] values, int start, int length) {
        for (int i = 0; i < length; ++i) {
            char character = values[start + i];
            // Only the newline character splits lines. Example: writing "a\r\nb" logs "a\r" and
            // leaves "b" buffered until the next newline, flush or close.
            if (character == '\n') {
                this.flushLine();
            } else {
                this.buffer.append(character);
            }
        }
    }

    public void close() {
        this.flushLine();
    }

    public void flush() {
        this.flushLine();
    }
}
