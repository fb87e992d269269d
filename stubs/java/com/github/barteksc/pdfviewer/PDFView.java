package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

/**
 * Stand-in for AndroidPdfViewer's PDFView (a renderer, not rebuilt): it keeps the file it is
 * told to load, so a run can read back what the screen shows.
 */
public class PDFView extends View {

    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public File getFile() {
        return file;
    }

    public class Configurator {
        private final File source;

        Configurator(File source) {
            this.source = source;
        }

        public void load() {
            file = source;
            invalidate();
        }
    }
}
