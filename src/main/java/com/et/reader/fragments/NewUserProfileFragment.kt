package com.et.reader.fragments
