package com.beldatra.petsjicwu
