// Stand-in for Matisse (com.zhihu.matisse): loads thumbnails in the picker (the stand-in picker shows none).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
