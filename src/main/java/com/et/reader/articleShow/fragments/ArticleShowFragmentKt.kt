package com.et.reader.articleShow.fragments
