package com.pelbevel.aiassistant.view;

import androidx.core.content.FileProvider;

/**
 * 自定义 ContentProvider，继承 FileProvider
 */
public class PictureProvider extends FileProvider {
}
