package com.et.reader.fragments.whatsappEnroll
