package com.dt.smart.leqi.net.entity

class FeedBackConversation
